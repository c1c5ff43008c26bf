/*
 * Binds the meeting video screen's title, list and refresh layout to the activity's fields, and
 * clears them on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class MeetingVideoListActivity_ViewBinding implements Unbinder {
  private MeetingVideoListActivity target;

  public MeetingVideoListActivity_ViewBinding(MeetingVideoListActivity target) {
    // With no root given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingVideoListActivity_ViewBinding(MeetingVideoListActivity target, View source) {
    this.target = target;

    target.tvMeetTitle = Utils.findRequiredViewAsType(source, R.id.tv_meet_title, "field 'tvMeetTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeetingVideoListActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
