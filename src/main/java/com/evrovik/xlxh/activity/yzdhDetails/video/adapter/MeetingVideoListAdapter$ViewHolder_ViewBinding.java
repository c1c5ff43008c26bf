/*
 * Binds the video row's title, date and thumbnail views to the view holder's fields, and clears
 * them on unbind. Each lookup is required, so a layout that lacks an id, or holds a different view
 * type there, fails when the holder is created.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MeetingVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetingVideoListAdapter.ViewHolder target;

  public MeetingVideoListAdapter$ViewHolder_ViewBinding(MeetingVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetingVideoListAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.img = null;
  }
}
