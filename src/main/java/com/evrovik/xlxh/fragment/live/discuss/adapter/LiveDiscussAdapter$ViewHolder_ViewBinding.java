package com.evrovik.xlxh.fragment.live.discuss.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

/**
 * Binds the row layout's views into ViewHolder fields. A missing id throws at row creation and
 * names the field.
 */
public class LiveDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveDiscussAdapter.ViewHolder target;

  public LiveDiscussAdapter$ViewHolder_ViewBinding(LiveDiscussAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Bound as a plain View with no cast, since only its visibility is changed.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  public void unbind() {
    LiveDiscussAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
    target.vBottom = null;
  }
}
