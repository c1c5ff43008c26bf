/*
 * ButterKnife binding for one courseware row. It finds the image, title, name and date views
 * inside the row's view and stores them on the holder, throwing if any is missing or of the wrong
 * type. unbind nulls those fields and throws if it is called a second time.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MeetingCourseWareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetingCourseWareAdapter.ViewHolder target;

  @UiThread
  public MeetingCourseWareAdapter$ViewHolder_ViewBinding(MeetingCourseWareAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear exactly these four fields.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingCourseWareAdapter.ViewHolder target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
