/*
 * ButterKnife binding for the sign-up screen. It finds the list, the four text fields and the
 * submit button in the root view, assigns them to the activity, and sends submit clicks to
 * onViewClicked through a debouncing listener. unbind undoes all of this once and throws if it is
 * repeated.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MeetingSignUpActivity_ViewBinding implements Unbinder {
  private MeetingSignUpActivity target;

  /**
   * Kept apart from target.tvSubmit so that unbind can still remove the click listener after the
   * activity's fields are nulled.
   */
  private View tvSubmitView;

  @UiThread
  public MeetingSignUpActivity_ViewBinding(MeetingSignUpActivity target) {
    // With no root view given, the decor view is searched, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSignUpActivity_ViewBinding(final MeetingSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
    // Submit is first found as a plain View because the same view backs both the field and the
    // click handler; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editName = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editUnit = null;
    target.tvSubmit = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // it.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
