/*
 * Butter Knife binding for the comment sheet. It assigns seven view fields, and for the close
 * icon, the top area and the input field it installs click listeners that forward to
 * onViewClicked. Those three views are kept in fields so unbind can detach their listeners as well
 * as null the activity's fields. DebouncingOnClickListener ignores further clicks until the
 * re-enable it posts to the main thread has run, so a double tap opens the input dialog or
 * finishes only once.
 */
package com.evrovik.xlxh.activity.home.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class HomeCommentActivity_ViewBinding implements Unbinder {
  private HomeCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View imgCloseClickView;

  private View vTopClickView;

  private View tvInputClickView;

  public HomeCommentActivity_ViewBinding(HomeCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCommentActivity_ViewBinding(final HomeCommentActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvNum'", TextView.class);
    View view;
    // Found and cast in two steps because the same view also receives a listener. The message
    // names both the field and the method, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'linLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'onViewClicked'");
    // vTop is declared as a plain View, so no cast is needed.
    target.vTop = view;
    vTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCommentActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvNum = null;
    target.imgClose = null;
    target.linLayout = null;
    target.vTop = null;
    target.tvInput = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    vTopClickView.setOnClickListener(null);
    vTopClickView = null;
    tvInputClickView.setOnClickListener(null);
    tvInputClickView = null;
  }
}
