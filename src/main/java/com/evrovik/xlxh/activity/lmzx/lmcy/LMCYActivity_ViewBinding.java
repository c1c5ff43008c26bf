/*
 * Stores the RecyclerView found in the source into the activity's recyclerView field and clears it
 * in unbind. The one-argument form searches the window's decor view. A second unbind throws.
 */
package com.evrovik.xlxh.activity.lmzx.lmcy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LMCYActivity_ViewBinding implements Unbinder {
  private LMCYActivity target;

  public LMCYActivity_ViewBinding(LMCYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LMCYActivity_ViewBinding(LMCYActivity target, View source) {
    this.target = target;

    // Throws if the recycler id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LMCYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
