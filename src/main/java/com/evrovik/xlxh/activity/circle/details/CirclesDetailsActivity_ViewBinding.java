/*
 * Fills CirclesDetailsActivity's view fields from the layout by id and connects six clickable
 * views to its single onViewClicked(View), which gets the clicked view so it can tell them apart
 * by id. Three of them (img_back, tv_input, rel_comment) have no field in the activity and are
 * held only here, so that unbind can detach their listeners. unbind nulls every field and
 * listener, and throws if called a second time.
 */
package com.evrovik.xlxh.activity.circle.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class CirclesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this.
   */
  private CirclesDetailsActivity target;

  /**
   * Clickable views held so unbind can clear their listeners.
   */
  private View viewImgBack;
  private View viewTvInput;
  private View viewImgLike;
  private View viewImgShare;
  private View viewRelComment;
  private View viewTvAll;

  @UiThread
  public CirclesDetailsActivity_ViewBinding(CirclesDetailsActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclesDetailsActivity_ViewBinding(final CirclesDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name when the id is missing from the layout,
    // rather than leaving the field null.
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitleDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_details, "field 'tvTitleDetails'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    // A view that is both a field and a click target is found once, cast to its type, and stored
    // twice: in the field and in the matching view* holder.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    viewImgLike = view;
    // The debouncing listener drops rapid repeated taps; the view is passed on so the activity can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vShadow is kept as a plain View, so no cast is needed.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field recyclerComment binds the view whose id is R.id.recycler; the names differ.
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recyclerImg'", RecyclerView.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // Click-only target: no field is set, only the holder.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    viewTvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_comment, "method 'onViewClicked'");
    viewRelComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CirclesDetailsActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity no longer refers to these views.
    target.imgPortrait = null;
    target.tvDate = null;
    target.tvTitleDetails = null;
    target.tvDetails = null;
    target.imgLike = null;
    target.imgShare = null;
    target.vShadow = null;
    target.tvAll = null;
    target.recyclerComment = null;
    target.refreshLayout = null;
    target.recyclerImg = null;
    target.tvWriter = null;
    target.tvSeeNum = null;
    target.tvCommentNum = null;

    // Listeners are cleared through the holders, since three of these views have no field in the
    // activity.
    viewImgLike.setOnClickListener(null);
    viewImgLike = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvInput.setOnClickListener(null);
    viewTvInput = null;
    viewRelComment.setOnClickListener(null);
    viewRelComment = null;
  }
}
