/*
 * Binds tvDetails of PopUpdateAdapter.ViewHolder to the R.id.tv_details view of a row, and clears
 * it again on unbind.
 */
package com.evrovik.xlxh.view.pop.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class PopUpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopUpdateAdapter.ViewHolder target;

  public PopUpdateAdapter$ViewHolder_ViewBinding(PopUpdateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at lookup if the row lacks tv_details, naming the field in the message.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    PopUpdateAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
  }
}
