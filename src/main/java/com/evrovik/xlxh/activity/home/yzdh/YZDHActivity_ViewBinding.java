/*
 * Connects the news list activity to its layout by looking up the recycler and refresh views by id
 * and writing them into its fields; unbind nulls them and may run only once.
 */
package com.evrovik.xlxh.activity.home.yzdh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class YZDHActivity_ViewBinding implements Unbinder {
  private YZDHActivity target;

  public YZDHActivity_ViewBinding(YZDHActivity target) {
    // The window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public YZDHActivity_ViewBinding(YZDHActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YZDHActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
