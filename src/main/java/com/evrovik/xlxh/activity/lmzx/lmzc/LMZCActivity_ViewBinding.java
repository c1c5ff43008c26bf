/*
 * Binds LMZCActivity's recyclerView to the view with id recycler and clears it again on unbind.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * searches from a given root.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LMZCActivity_ViewBinding implements Unbinder {
  private LMZCActivity target;

  public LMZCActivity_ViewBinding(LMZCActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  //设置控件指向target的Activity
  public LMZCActivity_ViewBinding(LMZCActivity target, View source) {
    this.target = target;
//findRequiredViewAsType:将source中的 id为'R.id.recycler'的控件 作为RecyclerView类型 赋值target中的recyclerView
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LMZCActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field is what makes a repeated unbind fail at the check above.
    this.target = null;
    target.recyclerView = null;
  }
}
