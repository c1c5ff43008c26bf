/*
 * Injects the three views of VideoXLDHActivity by id from the window's decor view, or from a given
 * source view, and clears them again in unbind, which may run only once. No click wiring happens
 * here; the back button's listener is set in the activity's initView.
 */
package com.evrovik.xlxh.activity.home.videoxldh;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.video.JzvdStd;

public class VideoXLDHActivity_ViewBinding implements Unbinder {
  private VideoXLDHActivity target;

  public VideoXLDHActivity_ViewBinding(VideoXLDHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoXLDHActivity_ViewBinding(VideoXLDHActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back_xldh, "field 'imgBack'", ImageView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_xldh, "field 'jzvdStd'", JzvdStd.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg_xldh, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoXLDHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.jzvdStd = null;
    target.imgBg = null;
  }
}
