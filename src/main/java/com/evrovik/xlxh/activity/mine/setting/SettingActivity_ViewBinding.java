/*
 * Connects SettingActivity to its layout. It stores the exit view in tvExit and puts a debouncing
 * click listener on six row views, and each listener passes the clicked view to onViewClicked.
 * Each row view is also kept in its own field so that unbind can remove its listener. unbind
 * clears tvExit and all six listeners, and throws if called a second time.
 */
package com.evrovik.xlxh.activity.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These six fields exist only so unbind can reach the views again and remove their listeners.
   */
  private View exitView;

  private View changePwdView;

  private View changePhoneView;

  private View helpView;

  private View aboutUsView;

  private View quanxianView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This constructor searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception if the layout has no tv_exit view.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // castView throws if the tv_exit view is not a TextView.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // a posted re-enable, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanxian, "method 'onViewClicked'");
    quanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;

    // Each anonymous listener holds the activity in target, so removing the listeners lets the
    // views let go of the activity.
    exitView.setOnClickListener(null);
    exitView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    quanxianView.setOnClickListener(null);
    quanxianView = null;
  }
}
