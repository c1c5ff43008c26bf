/*
 * Stores the item view's image into a CirclesImgAdapter holder's img field and clears it in
 * unbind. A second unbind throws.
 */
package com.evrovik.xlxh.activity.mine.circles.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class CirclesImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CirclesImgAdapter.ViewHolder target;

  /**
   * A holder has no window, so there is only the form that takes the item view as the source.
   */
  public CirclesImgAdapter$ViewHolder_ViewBinding(CirclesImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CirclesImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
