/*
 * Binds the activity's recyclerView field to the view with id recycler, and clears it on unbind.
 * The one-argument constructor searches the window's decor view, which holds the whole activity
 * layout.
 */
package com.evrovik.xlxh.activity.home.xldh;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class XLDHActivity_ViewBinding implements Unbinder {
  private XLDHActivity target;

  @UiThread
  public XLDHActivity_ViewBinding(XLDHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XLDHActivity_ViewBinding(XLDHActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XLDHActivity target = this.target;
    // unbind runs only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
