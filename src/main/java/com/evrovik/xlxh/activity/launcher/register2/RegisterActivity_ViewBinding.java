/*
 * Wires RegisterActivity's views by id. The constructor looks up the two edit fields and the timer
 * view, stores them in the activity's fields and attaches click listeners to the get-code, back
 * and register views, each forwarding to onViewClicked. It keeps its own references to those three
 * clickable views so unbind can detach their listeners and clear the activity's fields. unbind may
 * run only once.
 */
package com.evrovik.xlxh.activity.launcher.register2;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgBackView;

  private View tvRegistView;

  private View tvGetCodeView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the field type must agree.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // One lookup feeds both the field and the click listener, which is why the view is found first
    // and cast afterwards.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimerTextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPwd = null;
    target.tvGetCode = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
