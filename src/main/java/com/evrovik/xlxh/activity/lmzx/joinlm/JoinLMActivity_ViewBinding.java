/*
 * Wires JoinLMActivity's views by id. The constructor looks up the four edit fields and the submit
 * and province text views, stores them in the activity, and attaches click listeners to submit and
 * province that forward to onViewClicked. It keeps its own references to those two clickable views
 * so unbind can detach their listeners and null the activity's fields. unbind may run only once.
 */
package com.evrovik.xlxh.activity.lmzx.joinlm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class JoinLMActivity_ViewBinding implements Unbinder {
  private JoinLMActivity target;

  private View tvSubmitView;

  private View tvProvinceView;

  public JoinLMActivity_ViewBinding(JoinLMActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public JoinLMActivity_ViewBinding(final JoinLMActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
    // Submit is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Repeated quick taps are collapsed, so one burst causes at most one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JoinLMActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editUnit = null;
    target.tvSubmit = null;
    target.tvProvince = null;

    // Removing the listeners stops the retained views from calling into the activity after
    // unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
  }
}
