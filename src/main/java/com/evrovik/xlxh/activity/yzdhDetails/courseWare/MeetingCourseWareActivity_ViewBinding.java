/*
 * ButterKnife binding for the courseware screen. The constructor looks up the title text, the list
 * and the refresh layout in the given root view and assigns them to the activity's fields, failing
 * if any id is missing or has the wrong type. unbind clears those fields and may be called only
 * once.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class MeetingCourseWareActivity_ViewBinding implements Unbinder {
  private MeetingCourseWareActivity target;

  @UiThread
  public MeetingCourseWareActivity_ViewBinding(MeetingCourseWareActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingCourseWareActivity_ViewBinding(MeetingCourseWareActivity target, View source) {
    // The target is kept so that unbind can null the same activity's fields later.
    this.target = target;

    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingCourseWareActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
