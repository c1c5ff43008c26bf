/*
 * Binds the fragment's view fields to their layout ids and wires click listeners to onViewClicked,
 * and unbind undoes both. The constructor looks up each view with the required-view helpers, which
 * fail when a view is missing or has the wrong type. For the four clickable views it also keeps
 * the view, so unbind can clear its listener. unbind nulls target first, so a second call throws,
 * and then nulls every field and listener.
 */
package com.evrovik.xlxh.fragment.lmzx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.NoTouchRecyclerView;
import com.youth.banner.Banner;

public class LMZXFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LMZXFragment target;

  /**
   * Held only so unbind can detach their click listeners; tv_more and tv_more_hide have no
   * matching field in the fragment.
   */
  private View imgLeftView;
  private View imgRightView;
  private View tvMoreHideView;
  private View tvMoreView;

  public LMZXFragment_ViewBinding(final LMZXFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.linBtnTwo = Utils.findRequiredViewAsType(source, R.id.lin_btn_two, "field 'linBtnTwo'", LinearLayout.class);
    target.linLMCY = Utils.findRequiredViewAsType(source, R.id.lin_lmcy, "field 'linLMCY'", LinearLayout.class);
    target.tvTitleLmzx = Utils.findRequiredViewAsType(source, R.id.tv_title_lmzx, "field 'tvTitleLmzx'", TextView.class);
    target.relTitleLMCY = Utils.findRequiredViewAsType(source, R.id.rel_lmcy_hide, "field 'relTitleLMCY'", RelativeLayout.class);
    target.relTitleLMNews = Utils.findRequiredViewAsType(source, R.id.rel_lmnews_hide, "field 'relTitleLMNews'", RelativeLayout.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    View view;
    // This view is looked up once and serves as both the imgLeft field and a click source, which
    // is why the message names both.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerLMXW = Utils.findRequiredViewAsType(source, R.id.recycler_lmxw, "field 'recyclerLMXW'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'recyclerTop'", NoTouchRecyclerView.class);
    target.recyclerBot = Utils.findRequiredViewAsType(source, R.id.recycler_bot, "field 'recyclerBot'", NoTouchRecyclerView.class);
    target.tvLmcyTitleHide = Utils.findRequiredViewAsType(source, R.id.tv_lmcy_title_hide, "field 'tvLmcyTitleHide'", TextView.class);
    target.tvLmnewsTitleHide = Utils.findRequiredViewAsType(source, R.id.tv_lmnews_title_hide, "field 'tvLmnewsTitleHide'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // These two views exist only as click sources, so they are found but not cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_more_hide, "method 'onViewClicked'");
    tvMoreHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LMZXFragment target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.imgBanner = null;
    target.linBtnTwo = null;
    target.linLMCY = null;
    target.tvTitleLmzx = null;
    target.relTitleLMCY = null;
    target.relTitleLMNews = null;
    target.relTitle = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.recyclerLMXW = null;
    target.scrollView = null;
    target.recyclerTop = null;
    target.recyclerBot = null;
    target.tvLmcyTitleHide = null;
    target.tvLmnewsTitleHide = null;
    target.banner = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // target.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    tvMoreHideView.setOnClickListener(null);
    tvMoreHideView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
