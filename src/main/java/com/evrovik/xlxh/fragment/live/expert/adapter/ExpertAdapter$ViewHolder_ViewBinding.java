/*
 * ButterKnife binding for the expert list's row holder. The constructor looks up the image, title
 * and date views in the row and stores them on the holder. unbind clears those fields and its own
 * reference so the row views can be released.
 */
package com.evrovik.xlxh.fragment.live.expert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class ExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertAdapter.ViewHolder target;

  public ExpertAdapter$ViewHolder_ViewBinding(ExpertAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
