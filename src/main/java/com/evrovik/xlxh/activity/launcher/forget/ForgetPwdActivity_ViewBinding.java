/*
 * Wires the reset screen's views into the activity's fields and sends clicks on four views to
 * onViewClicked, which dispatches on the view id. A reference to each clickable view is kept so
 * that unbind can remove its listener. Unbinding clears the fields, listeners and stored activity,
 * and a second call throws.
 */
package com.evrovik.xlxh.activity.launcher.forget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.verify.VerifyCodeView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener and drop the reference.
   */
  private View tvGetCodeView;

  private View imgBackView;

  private View linLayoutView;

  private View tvFinishView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no source view given, the views are looked up in the window's decor view, which
    // contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain view and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimerTextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate SMS requests
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vCode = Utils.findRequiredViewAsType(source, R.id.v_code, "field 'vCode'", VerifyCodeView.class);
    // These views have no field of their own and exist only as click targets, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_layout, "method 'onViewClicked'");
    linLayoutView = view;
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
    ForgetPwdActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPwd = null;
    target.tvGetCode = null;
    target.vCode = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the finished activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linLayoutView.setOnClickListener(null);
    linLayoutView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
