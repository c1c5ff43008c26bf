/*
 * Connects the video activity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields, and gives the two tab labels and the back image click
 * listeners that forward to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listeners, and it may run only once.
 */
package com.evrovik.xlxh.activity.home.xldh.video;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class XLDHVideoActivity_ViewBinding implements Unbinder {
  private XLDHVideoActivity target;

  private View tvDoctorView;
  private View tvCaseView;
  private View imgBackView;

  public XLDHVideoActivity_ViewBinding(XLDHVideoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public XLDHVideoActivity_ViewBinding(final XLDHVideoActivity target, View source) {
    this.target = target;

    View view;
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_xldh, "field 'jzvdStd'", JzvdStd2.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The view is found first and then cast, because the same view is also kept here to receive a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_doctor_xldh, "field 'tvDoctor' and method 'onViewClicked'");
    target.tvDoctor = Utils.castView(view, R.id.tv_doctor_xldh, "field 'tvDoctor'", TextView.class);
    tvDoctorView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_xldh, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case_xldh, "field 'tvCase'", TextView.class);
    tvCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleXLDH = Utils.findRequiredViewAsType(source, R.id.tv_title_xldh, "field 'tvTitleXLDH'", TextView.class);
    // The back image has no field on the activity. It is kept only here, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.img_back_xldh, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XLDHVideoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.viewpager = null;
    target.tvDoctor = null;
    target.tvCase = null;
    target.tvTitleXLDH = null;

    // The listeners are removed through the views held here, because the activity's fields have
    // already been nulled.
    tvDoctorView.setOnClickListener(null);
    tvDoctorView = null;
    tvCaseView.setOnClickListener(null);
    tvCaseView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
