/*
 * Connects UpdatePwdActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and routes clicks on the two eye icons and the finish button to
 * onViewClicked. unbind undoes this once, clearing the fields and detaching the listeners so the
 * activity's views can be released.
 */
package com.evrovik.xlxh.activity.mine.setting.updataPwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Listened views are kept here so unbind can detach their listeners after the activity fields
   * are cleared; the finish button has no activity field at all.
   */
  private View imgOldView;

  private View imgNewView;

  private View tvFinishView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing; the quoted text names the field in that error
    // message.
    target.editPwdOld = Utils.findRequiredViewAsType(source, R.id.edit_pwd_old, "field 'editPwdOld'", EditText.class);
    target.editPwdNew = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new, "field 'editPwdNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_old, "field 'imgOld' and method 'onViewClicked'");
    target.imgOld = Utils.castView(view, R.id.img_old, "field 'imgOld'", ImageView.class);
    imgOldView = view;
    // Debounced listener, so taps that arrive before the previous click has been handled are
    // dropped instead of running onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_new, "field 'imgNew' and method 'onViewClicked'");
    target.imgNew = Utils.castView(view, R.id.img_new, "field 'imgNew'", ImageView.class);
    imgNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwdOld = null;
    target.editPwdNew = null;
    target.imgOld = null;
    target.imgNew = null;

    imgOldView.setOnClickListener(null);
    imgOldView = null;
    imgNewView.setOnClickListener(null);
    imgNewView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
