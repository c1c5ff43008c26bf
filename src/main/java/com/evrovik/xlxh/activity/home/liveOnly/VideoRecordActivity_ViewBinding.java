/*
 * Looks up VideoRecordActivity's three bound view fields by id and nulls them again on unbind. The
 * lookup uses the window's decor view unless another root is given. A missing or wrongly typed
 * view makes findRequiredViewAsType throw, with the field named in its message.
 */
package com.evrovik.xlxh.activity.home.liveOnly;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back_xldh, "field 'imgBack'", ImageView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_xldh, "field 'jzvdStd'", JzvdStd2.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg_xldh, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoRecordActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.jzvdStd = null;
    target.imgBg = null;
  }
}
