/*
 * Binds the three row views of a sign-up list item to the view holder's fields, and clears them
 * again on unbind. Each lookup is required, so a layout that lacks one of the ids, or holds a
 * different view type there, fails when the holder is built.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class MeetingSignUpAdapter$SignUpViewHolder_ViewBinding implements Unbinder {
  private MeetingSignUpAdapter.SignUpViewHolder target;

  public MeetingSignUpAdapter$SignUpViewHolder_ViewBinding(
      MeetingSignUpAdapter.SignUpViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetingSignUpAdapter.SignUpViewHolder target = this.target;
    // Unbinding twice is refused: the first call nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.imgCall = null;
  }
}
