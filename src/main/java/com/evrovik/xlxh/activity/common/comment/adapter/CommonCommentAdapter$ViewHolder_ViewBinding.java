/*
 * Connects a CommonCommentAdapter.ViewHolder to one comment row. The constructor looks up each of
 * the seven required views by ID in the row and stores it in the holder. unbind sets all seven
 * fields back to null.
 */
package com.evrovik.xlxh.activity.common.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.ExpandableTextView;

public class CommonCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonCommentAdapter.ViewHolder target;

  public CommonCommentAdapter$ViewHolder_ViewBinding(CommonCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row has no view with this ID, or the view has another type, the lookup throws an
    // error that names the field.
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvDetails and tvShowAll are found by the IDs expandable_text and expand_collapse, which
    // differ from their field names. Renaming those layout IDs means changing these lines and the
    // matching @BindView annotations together.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'tvDetails'", TextView.class);
    target.tvDetailsGone = Utils.findRequiredViewAsType(source, R.id.tv_details_gone, "field 'tvDetailsGone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'tvShowAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonCommentAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableTextView = null;
    target.imgPortrait = null;
    target.tvName = null;
    target.tvDetails = null;
    target.tvDetailsGone = null;
    target.tvDate = null;
    target.tvShowAll = null;
  }
}
