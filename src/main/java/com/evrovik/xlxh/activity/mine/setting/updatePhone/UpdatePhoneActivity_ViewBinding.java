/*
 * Binds UpdatePhoneActivity's three text fields and the get-code timer view to its fields, and
 * sends clicks on the get-code view and the confirm button to onViewClicked. unbind clears those
 * fields and detaches both listeners, and can run only once.
 */
package com.evrovik.xlxh.activity.mine.setting.updatePhone;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Held so unbind can remove the listeners; the confirm button's view is referenced only here.
   */
  private View tvGetCodeView;

  private View tvRegistView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // The decor view is the lookup root, so this must run after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.editPhoneOld = Utils.findRequiredViewAsType(source, R.id.edit_phone_old, "field 'editPhoneOld'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // The same view is both the activity's timer field and a click target, so it is cast to
    // TimerTextView and given a listener.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimerTextView.class);
    tvGetCodeView = view;
    // Debounced, so taps that arrive before the previous click has been handled are dropped rather
    // than sending several code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhoneNew = Utils.findRequiredViewAsType(source, R.id.edit_phone_new, "field 'editPhoneNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneOld = null;
    target.editCode = null;
    target.tvGetCode = null;
    target.editPhoneNew = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
