/*
 * Connects CirclesWriteActivity's @BindView fields and onViewClicked to the views in its layout.
 * The constructor looks up each id under the source view, checks its type, stores it in the
 * activity and hooks the release and close views' clicks to onViewClicked. unbind undoes all of
 * this once; a second call throws.
 */
package com.evrovik.xlxh.activity.circle.write;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class CirclesWriteActivity_ViewBinding implements Unbinder {
  private CirclesWriteActivity target;

  private View tvReleaseView;
  private View imgCloseView;

  public CirclesWriteActivity_ViewBinding(CirclesWriteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CirclesWriteActivity_ViewBinding(final CirclesWriteActivity target, View source) {
    this.target = target;

    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.tvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'tvExceed'", TextView.class);
    target.vTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.editDetails = Utils.findRequiredViewAsType(source, R.id.edit_details, "field 'editDetails'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // tv_release is both a field and a click target; the raw view is kept so unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // The debouncing listener drops a further click that arrives before the main thread's next
    // pass, so a double tap does not release twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPiceNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPiceNum'", TextView.class);
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    // img_close has no field; it is looked up only to take clicks.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CirclesWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.tvExceed = null;
    target.vTopLine = null;
    target.tvTextNum = null;
    target.editDetails = null;
    target.recycler = null;
    target.tvRelease = null;
    target.tvPiceNum = null;
    target.vShadow = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbind.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
