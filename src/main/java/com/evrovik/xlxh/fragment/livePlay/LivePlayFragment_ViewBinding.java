/*
 * Binds the live-play page's views. The constructor looks up the header image, name, viewer count,
 * content text and comment list and stores them on the fragment, then wires the comment, share and
 * close views to one click handler. unbind clears those fields, detaches each listener and drops
 * the stored views.
 */
package com.evrovik.xlxh.fragment.livePlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class LivePlayFragment_ViewBinding implements Unbinder {
  private LivePlayFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners; the fragment holds no field
   * for them.
   */
  private View tvCommentView;

  private View imgShareView;

  private View imgCloseView;

  public LivePlayFragment_ViewBinding(final LivePlayFragment target, View source) {
    this.target = target;

    View view;
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The list is looked up as a FadingRecyclerView, so a layout with another view type at that id
    // fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", FadingRecyclerView.class);
    // All three clicks go to onViewClicked with the clicked view, which switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // Debouncing ignores rapid repeat clicks, such as two quick taps on close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePlayFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvSeeNum = null;
    target.tvContent = null;
    target.recyclerView = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
