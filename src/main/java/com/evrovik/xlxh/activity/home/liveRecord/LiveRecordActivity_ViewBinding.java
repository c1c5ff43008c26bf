/*
 * Binds the activity's annotated view fields and tab click handlers from a view hierarchy, and
 * undoes them in unbind. The one-argument constructor uses the window's decor view as the root.
 * Each required lookup fails with an exception naming the field if the id is missing or the view
 * has the wrong type. The three tab views are kept here so that unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.evrovik.xlxh.activity.home.liveRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class LiveRecordActivity_ViewBinding implements Unbinder {
  private LiveRecordActivity target;

  /**
   * Kept so that unbind can still clear the click listeners after the target's own fields are set
   * to null.
   */
  private View tvDiscussView;
  private View tvCourseWareView;
  private View tvExpertView;

  public LiveRecordActivity_ViewBinding(LiveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveRecordActivity_ViewBinding(final LiveRecordActivity target, View source) {
    this.target = target;

    View view;
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_xldh, "field 'jzvdStd'", JzvdStd2.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg_xldh, "field 'imgBg'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_live_details, "field 'viewpager'", ViewPager.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss' and method 'onViewClicked'");
    target.tvDiscuss = Utils.castView(view, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    tvDiscussView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_courseware, "field 'tvCourseWare' and method 'onViewClicked'");
    target.tvCourseWare = Utils.castView(view, R.id.tv_courseware, "field 'tvCourseWare'", TextView.class);
    tvCourseWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert, "field 'tvExpert' and method 'onViewClicked'");
    target.tvExpert = Utils.castView(view, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    tvExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.imgBg = null;
    target.viewpager = null;
    target.vLine = null;
    target.tvDiscuss = null;
    target.tvCourseWare = null;
    target.tvExpert = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    tvDiscussView.setOnClickListener(null);
    tvDiscussView = null;
    tvCourseWareView.setOnClickListener(null);
    tvCourseWareView = null;
    tvExpertView.setOnClickListener(null);
    tvExpertView = null;
  }
}
