/*
 * Looks up the fragment's portrait and name views and hooks every id in CLICKS to onViewClicked
 * through a debounced listener. unbind detaches those listeners and clears the references, and it
 * may run only once.
 */
package com.evrovik.xlxh.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

/**
 * Binds MineFragment's views and routes its entries to onViewClicked (written by hand, as
 * ButterKnife would generate it).
 */
public class MineFragment_ViewBinding implements Unbinder {
  private static final int[] CLICKS = {R.id.lin_user, R.id.tv_user_info, R.id.tv_collect, R.id.tv_circles,
      R.id.tv_message, R.id.tv_setting};

  private MineFragment target;

  /**
   * Keeps each clicked view at the index of its id in CLICKS, so unbind can remove the listeners.
   */
  private View[] clickViews = new View[CLICKS.length];

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // A debouncing listener ignores taps that follow another too quickly.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.tvName = null;
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
