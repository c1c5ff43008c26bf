/*
 * Fills the member row holder's logo and name views from an inflated row and clears them again on
 * unbind; each view id must exist in the row, since a missing required view makes the lookup fail.
 */
package com.evrovik.xlxh.fragment.lmzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LMZXThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LMZXThreeAdapter.ViewHolder target;

  public LMZXThreeAdapter$ViewHolder_ViewBinding(LMZXThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LMZXThreeAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
  }
}
