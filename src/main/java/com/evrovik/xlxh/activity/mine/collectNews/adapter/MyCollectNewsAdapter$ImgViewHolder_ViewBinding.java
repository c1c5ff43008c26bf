/*
 * Fills the seven view fields of a MyCollectNewsAdapter.ImgViewHolder from its row view, and
 * empties them again. The constructor looks up each view by ID and class, and unbind sets the same
 * seven fields back to null.
 */
package com.evrovik.xlxh.activity.mine.collectNews.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MyCollectNewsAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null means the bindings were already cleared.
   */
  private MyCollectNewsAdapter.ImgViewHolder target;

  @UiThread
  public MyCollectNewsAdapter$ImgViewHolder_ViewBinding(MyCollectNewsAdapter.ImgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a view of the wrong class fails here. The quoted
    // field name is the one the failure reports.
    target.frameImg = Utils.findRequiredViewAsType(source, R.id.frame_img, "field 'frameImg'", FrameLayout.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectNewsAdapter.ImgViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameImg = null;
    target.imgVideo = null;
    target.img = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvTime = null;
    target.tvTop = null;
  }
}
