/*
 * Binds LivePlayActivity's five view fields by id and routes clicks on img_fullscreen,
 * rel_fullscreen and img_close to onViewClicked. The clicks go through DebouncingOnClickListener,
 * which filters rapid repeat clicks. img_close gets only a click listener and has no field. The
 * three clickable views are kept in fields so unbind can detach their listeners after the
 * activity's fields are nulled, and a second unbind throws.
 */
package com.evrovik.xlxh.activity.home.livePlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.livePlay.video.StandardGSYVideoPlayer;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  /**
   * Held only so unbind can remove the listeners that point back at the activity.
   */
  private View imgFullscreenClickView;
  private View relFullscreenClickView;
  private View imgCloseClickView;

  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field cast and a click listener.
    View view;
    target.imgBlur = Utils.findRequiredViewAsType(source, R.id.img_blur, "field 'imgBlur'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The description string names the field and the method in the exception thrown when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.img_fullscreen, "field 'imgFullScreen' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a wrong type fails with its own
    // message.
    target.imgFullScreen = Utils.castView(view, R.id.img_fullscreen, "field 'imgFullScreen'", ImageView.class);
    imgFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fullscreen, "field 'relFullScreen' and method 'onViewClicked'");
    target.relFullScreen = Utils.castView(view, R.id.rel_fullscreen, "field 'relFullScreen'", RelativeLayout.class);
    relFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click binding is made here: the close icon has no field in the activity.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBlur = null;
    target.videoPlayer = null;
    target.viewPager = null;
    target.imgFullScreen = null;
    target.relFullScreen = null;

    imgFullscreenClickView.setOnClickListener(null);
    imgFullscreenClickView = null;
    relFullscreenClickView.setOnClickListener(null);
    relFullscreenClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
  }
}
