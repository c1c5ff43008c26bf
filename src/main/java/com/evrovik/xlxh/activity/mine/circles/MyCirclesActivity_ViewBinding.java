/*
 * Stores the RecyclerView and SmartRefreshLayout found in the source into MyCirclesActivity's
 * fields, and sets both back to null in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after the layout is set. The target field doubles as the bound flag,
 * so a second unbind throws.
 */
package com.evrovik.xlxh.activity.mine.circles;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class MyCirclesActivity_ViewBinding implements Unbinder {
  private MyCirclesActivity target;

  /**
   * Marked for the main thread, since view lookups touch the view hierarchy.
   */
  @UiThread
  public MyCirclesActivity_ViewBinding(MyCirclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCirclesActivity_ViewBinding(MyCirclesActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or holds a view of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCirclesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
