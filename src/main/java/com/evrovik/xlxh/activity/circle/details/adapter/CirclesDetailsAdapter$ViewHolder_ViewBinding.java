package com.evrovik.xlxh.activity.circle.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.ExpandableTextView;

public class CirclesDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CirclesDetailsAdapter.ViewHolder target;

  public CirclesDetailsAdapter$ViewHolder_ViewBinding(CirclesDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CirclesDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableTextView = null;
    target.imgPortrait = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
