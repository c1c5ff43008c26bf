/*
 * Wires the three views of one expert row into a HospIntroduceAdapter.ViewHolder and later clears
 * them again. The constructor looks up each view by id inside the row's root view and casts it to
 * the field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.evrovik.xlxh.activity.home.videoxldh.intro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class HospIntroduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospIntroduceAdapter.ViewHolder target;

  @UiThread
  public HospIntroduceAdapter$ViewHolder_ViewBinding(HospIntroduceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here, naming the field in its message, if the row layout lacks this id or
    // the view has another type.
    target.imgExpert = Utils.findRequiredViewAsType(source, R.id.img_expert, "field 'imgExpert'", ImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvExpertDetails = Utils.findRequiredViewAsType(source, R.id.tv_expert_details, "field 'tvExpertDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    HospIntroduceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExpert = null;
    target.tvExpertName = null;
    target.tvExpertDetails = null;
  }
}
