package com.evrovik.xlxh.fragment.lmzx.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LMZXAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LMZXAdapter.ViewHolder target;

  public LMZXAdapter$ViewHolder_ViewBinding(LMZXAdapter.ViewHolder target, View source) {
    this.target = target;

    target.frameImg = Utils.findRequiredViewAsType(source, R.id.frame_img, "field 'frameImg'", FrameLayout.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    LMZXAdapter.ViewHolder target = this.target;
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
