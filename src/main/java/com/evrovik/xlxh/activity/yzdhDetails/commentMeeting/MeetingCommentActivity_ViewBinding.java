/*
 * Connects MeetingCommentActivity's view fields to views found by id under a source view, and
 * routes clicks on the submit view to onViewClicked. unbind undoes both and may run only once.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class MeetingCommentActivity_ViewBinding implements Unbinder {
  private MeetingCommentActivity target;

  /**
   * The submit view is held apart from target so unbind can still remove its click listener after
   * the target reference is cleared.
   */
  private View tvSubmitView;

  public MeetingCommentActivity_ViewBinding(MeetingCommentActivity target) {
    // The one-argument form looks views up from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingCommentActivity_ViewBinding(final MeetingCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, so a layout change that
    // drops one of these views fails here rather than later.
    target.tvMeetTitle = Utils.findRequiredViewAsType(source, R.id.tv_meet_title, "field 'tvMeetTitle'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // tv_submit is looked up once as a plain View so that the same view is cast into the field and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingCommentActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetTitle = null;
    target.tvCommentNum = null;
    target.tvEmpty = null;
    target.linComment = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.editInput = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
