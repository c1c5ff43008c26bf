/*
 * Connects YZDHWebActivity's six view fields to views found by ID and routes clicks on the five
 * tab views and the back icon to its onViewClicked method. The constructor does all lookups and
 * listener setup at once. unbind reverses this, clearing the view fields, removing each listener
 * and dropping the held click views and the target. The target reference doubles as a bound flag,
 * so a second unbind throws.
 */
package com.evrovik.xlxh.activity.yzdhDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.tbsReader.X5WebView;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class YZDHWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it and clears it first.
   */
  private YZDHWebActivity target;

  /**
   * Each click view is kept so unbind can remove its listener, since the activity holds no field
   * for it.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvTab4View;

  private View tvTab5View;

  private View imgBackXldhView;

  /**
   * Uses the window's decor view as the root for every ID lookup.
   */
  public YZDHWebActivity_ViewBinding(YZDHWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YZDHWebActivity_ViewBinding(final YZDHWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the ID is missing from the
    // layout or the view has another type.
    target.relVideo = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video_player_xldh, "field 'jzvdStd'", JzvdStd2.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvTitleXLDH = Utils.findRequiredViewAsType(source, R.id.tv_title_xldh, "field 'tvTitleXLDH'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // Click targets are looked up without a cast because only setOnClickListener is needed; the
    // description names the method for the error text.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "method 'onViewClicked'");
    tvTab1View = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not open a tab screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "method 'onViewClicked'");
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "method 'onViewClicked'");
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4, "method 'onViewClicked'");
    tvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab5, "method 'onViewClicked'");
    tvTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_xldh, "method 'onViewClicked'");
    imgBackXldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YZDHWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relVideo = null;
    target.jzvdStd = null;
    target.imgShare = null;
    target.tvTitleXLDH = null;
    target.webView = null;
    target.linBottom = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;
    tvTab5View.setOnClickListener(null);
    tvTab5View = null;
    imgBackXldhView.setOnClickListener(null);
    imgBackXldhView = null;
  }
}
