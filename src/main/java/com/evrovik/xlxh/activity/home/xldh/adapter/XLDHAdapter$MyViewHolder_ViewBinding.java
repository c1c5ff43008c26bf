/*
 * Wires the four views of one video row (cover image, title, doctors, hospital) into an
 * XLDHAdapter.MyViewHolder. The constructor looks up each view by id within the row and casts it.
 * unbind clears the same four fields and may run only once.
 */
package com.evrovik.xlxh.activity.home.xldh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class XLDHAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XLDHAdapter.MyViewHolder target;

  @UiThread
  public XLDHAdapter$MyViewHolder_ViewBinding(XLDHAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws here, naming the field, if item_xldh lacks this id or the view has
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctors = Utils.findRequiredViewAsType(source, R.id.tv_doctors, "field 'tvDoctors'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
  }

  @Override
  public void unbind() {
    XLDHAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvDoctors = null;
    target.tvHospital = null;
  }
}
