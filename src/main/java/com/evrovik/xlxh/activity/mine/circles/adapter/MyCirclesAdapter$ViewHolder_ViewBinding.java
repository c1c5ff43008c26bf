/*
 * Binds the six views of a circle row to its ViewHolder fields by resource id and later clears
 * them again. The constructor looks each view up inside the given row view, while unbind drops the
 * link to the holder and nulls the same six fields.
 */
package com.evrovik.xlxh.activity.mine.circles.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MyCirclesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCirclesAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is not found under source or the view there is
   * of another type, so a layout change that drops one of these ids fails when the holder is
   * built.
   */
  public MyCirclesAdapter$ViewHolder_ViewBinding(MyCirclesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetail'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCirclesAdapter.ViewHolder target = this.target;
    // Because the first call sets target to null, any second call lands here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycler = null;
    target.tvDate = null;
    target.tvComment = null;
    target.tvGoods = null;
  }
}
