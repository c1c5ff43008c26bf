/*
 * Binds the empty page's close button. The constructor finds it in the layout and routes its
 * clicks to onViewClicked, and unbind detaches the listener and drops both references.
 */
package com.evrovik.xlxh.fragment.livePlay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LivePlayEmptyFragment_ViewBinding implements Unbinder {
  private LivePlayEmptyFragment target;

  private View imgCloseView;

  public LivePlayEmptyFragment_ViewBinding(final LivePlayEmptyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
