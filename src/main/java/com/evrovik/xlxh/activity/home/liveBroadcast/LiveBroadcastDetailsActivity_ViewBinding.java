/*
 * Finds the live room's views in a source view, stores them in the activity's fields, and undoes
 * this in unbind. Each of the five clickable views (full screen, discuss, courseware, expert, ask)
 * gets a DebouncingOnClickListener that forwards to the activity's onViewClicked. Each is also
 * kept in a field of its own so unbind can remove its listener. The one-argument constructor
 * searches the window's decor view, so it must run after the content view is set. A second unbind
 * throws.
 */
package com.evrovik.xlxh.activity.home.liveBroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.utils.CountDownAppointment;
import com.evrovik.xlxh.R;

/**
 * Binds the live room's views and connects the full-screen, tab and link-mic clicks to
 * onViewClicked.
 */
public class LiveBroadcastDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. It also acts as the flag that makes a second unbind throw.
   */
  private LiveBroadcastDetailsActivity target;

  /**
   * These clickable views are held only so unbind can clear their listeners.
   */
  private View imgFullScreenView;
  private View tvDiscussView;
  private View tvCourseWareView;
  private View tvExpertView;
  private View tvAskView;

  public LiveBroadcastDetailsActivity_ViewBinding(LiveBroadcastDetailsActivity target) {
    // With the decor view as root, every id must already be in the activity's layout, so call this
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LiveBroadcastDetailsActivity_ViewBinding(final LiveBroadcastDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgCoverBg = Utils.findRequiredViewAsType(source, R.id.img_cover_bg, "field 'imgCoverBg'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_fullscreen, "field 'imgFullScreen' and method 'onViewClicked'");
    target.imgFullScreen = Utils.castView(view, R.id.img_fullscreen, "field 'imgFullScreen'", ImageView.class);
    imgFullScreenView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked receives the clicked view, so it tells the five sources apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.relVideo = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    target.relCover = Utils.findRequiredViewAsType(source, R.id.rel_cover, "field 'relCover'", RelativeLayout.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountDownAppointment.class);
    target.relTabs = Utils.findRequiredViewAsType(source, R.id.rel_tabs, "field 'relTabs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss' and method 'onViewClicked'");
    target.tvDiscuss = Utils.castView(view, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    tvDiscussView = view;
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
    // The two divider views are bound as plain View, with no cast.
    target.vLineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'vLineTop'");
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id is viewpager_live_details while the field is viewpager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_live_details, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second call finds null and throws.
    LiveBroadcastDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.imgCover = null;
    target.imgCoverBg = null;
    target.imgFullScreen = null;
    target.relVideo = null;
    target.relCover = null;
    target.countDown = null;
    target.relTabs = null;
    target.tvDiscuss = null;
    target.tvCourseWare = null;
    target.tvExpert = null;
    target.vLineTop = null;
    target.vLine = null;
    target.tvAsk = null;
    target.viewpager = null;

    // Removing the listeners means the views no longer hold anonymous classes that reference the
    // activity.
    imgFullScreenView.setOnClickListener(null);
    imgFullScreenView = null;
    tvDiscussView.setOnClickListener(null);
    tvDiscussView = null;
    tvCourseWareView.setOnClickListener(null);
    tvCourseWareView = null;
    tvExpertView.setOnClickListener(null);
    tvExpertView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
  }
}
