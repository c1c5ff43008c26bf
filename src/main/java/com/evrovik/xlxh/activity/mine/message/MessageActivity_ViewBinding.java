/*
 * Stores MessageActivity's RecyclerView and SmartRefreshLayout found in the source, and sets both
 * back to null in unbind. The target field doubles as the bound flag, so a second unbind throws.
 */
package com.evrovik.xlxh.activity.mine.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageActivity's list and refresh layout (written by hand, as ButterKnife would generate
 * it).
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the decor view as root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
