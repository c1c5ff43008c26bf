/*
 * Connects a CommonCommentActivity to its views. The constructor finds the recycler and refresh
 * layout by ID and sends clicks on the close image to onViewClicked. unbind clears those fields
 * and removes the click listener.
 */
package com.evrovik.xlxh.activity.common.comment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class CommonCommentActivity_ViewBinding implements Unbinder {
  private CommonCommentActivity target;

  private View viewImgClose;

  @UiThread
  public CommonCommentActivity_ViewBinding(CommonCommentActivity target) {
    // When only the activity is given, views are searched from the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCommentActivity_ViewBinding(final CommonCommentActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup message names the method, so a layout without img_close fails with a message
    // about onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    // DebouncingOnClickListener lets only the first of several clicks that arrive together reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // The listener captures the activity, so it is detached here; viewImgClose is kept only so
    // this can be done.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
