/*
 * Connects VideoListActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up each view by id in a source view, which is the window's decor view by
 * default. It stores each view in the activity's fields and wires img_left to onViewClicked.
 * unbind reverses this by nulling the fields and detaching the listener, and it may run only once
 * per binding.
 */
package com.evrovik.xlxh.activity.home.videoList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View imgLeftView;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.imgRightPortrait = Utils.findRequiredViewAsType(source, R.id.img_right_portrait, "field 'imgRightPortrait'", ImageView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReleaseNum = Utils.findRequiredViewAsType(source, R.id.tv_release_num, "field 'tvReleaseNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.linUser = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    // vShadow is declared as a plain View, so it is looked up without a type check.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener later.
    imgLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so a burst of taps calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRightPortrait = null;
    target.imgPortrait = null;
    target.tvName = null;
    target.tvReleaseNum = null;
    target.tvGoodsNum = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.linUser = null;
    target.vShadow = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
