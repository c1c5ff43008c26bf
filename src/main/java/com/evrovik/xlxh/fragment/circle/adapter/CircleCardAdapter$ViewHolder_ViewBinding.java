/*
 * Binds the views of one circle card row into the fields of a CircleCardAdapter.ViewHolder, then
 * clears them again on unbind. The constructor looks up each view by id under the given source
 * view and stores it straight into the holder, so the holder's fields must stay visible to this
 * class. unbind drops the saved holder first and then nulls every field, so a second call throws
 * instead of clearing twice.
 */
package com.evrovik.xlxh.fragment.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class CircleCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleCardAdapter.ViewHolder target;

  public CircleCardAdapter$ViewHolder_ViewBinding(CircleCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction when the id is absent from the row layout or holds another
    // view type, and the quoted text names the field in that error.
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'linLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircleCardAdapter.ViewHolder target = this.target;
    // The null check is what turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvDetails = null;
    target.tvBrowse = null;
    target.tvComment = null;
    target.tvGoods = null;
    target.linLayout = null;
  }
}
