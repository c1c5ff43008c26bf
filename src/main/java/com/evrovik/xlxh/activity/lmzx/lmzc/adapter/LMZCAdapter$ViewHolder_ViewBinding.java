/*
 * Fills a LMZCAdapter.ViewHolder's tvTitle from the row view's tv_title and clears it on unbind.
 * Unbinding twice throws IllegalStateException because target is nulled on the first call.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LMZCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LMZCAdapter.ViewHolder target;

  public LMZCAdapter$ViewHolder_ViewBinding(LMZCAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no tv_title or that view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LMZCAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
  }
}
