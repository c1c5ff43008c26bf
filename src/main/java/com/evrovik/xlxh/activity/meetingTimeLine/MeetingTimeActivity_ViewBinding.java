/*
 * Connects MeetingTimeActivity.recycler to the view with id recycler and nulls it on unbind. When
 * no root is passed, the view is looked up from the decor view.
 */
package com.evrovik.xlxh.activity.meetingTimeLine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MeetingTimeActivity_ViewBinding implements Unbinder {
  private MeetingTimeActivity target;

  public MeetingTimeActivity_ViewBinding(MeetingTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingTimeActivity_ViewBinding(MeetingTimeActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingTimeActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler = null;
  }
}
