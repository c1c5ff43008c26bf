/*
 * Connects a NormalCommentAdapter.ViewHolder to the views of one comment row. The constructor
 * looks up each required view by ID inside source and stores it in the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.evrovik.xlxh.activity.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class NormalCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NormalCommentAdapter.ViewHolder target;

  public NormalCommentAdapter$ViewHolder_ViewBinding(NormalCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error that names the field if the row has no view with this
    // ID or the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  public void unbind() {
    NormalCommentAdapter.ViewHolder target = this.target;
    // Each binding can be undone only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
    target.vBottom = null;
  }
}
