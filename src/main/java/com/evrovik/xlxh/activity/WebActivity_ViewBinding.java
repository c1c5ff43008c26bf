/*
 * Looks up the X5WebView and the comment ImageView by id in the given view tree, writes them into
 * WebActivity's fields, and sends debounced clicks on the button to onViewClicked.
 */
package com.evrovik.xlxh.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.tbsReader.X5WebView;

/**
 * Binds the web view and the comment button of WebActivity; unbind may run only once.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View imgCommentView;

  public WebActivity_ViewBinding(WebActivity target) {
    // With no source view given, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'onViewClicked'");
    target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
    imgCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgComment = null;

    // Clearing the listener drops the anonymous class, which holds target.
    imgCommentView.setOnClickListener(null);
    imgCommentView = null;
  }
}
