/*
 * Binds CirclesFragment's views and its add-button click by finding each required view by ID in
 * the given root and assigning it to the matching field; unbind undoes this. Each lookup throws if
 * the view is missing or of the wrong type, naming the field or method in the message.
 */
package com.evrovik.xlxh.fragment.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.view.galleryRecycler.SpeedRecyclerView;
import com.example.core.widget.SmartRefreshHorizontal;
import com.evrovik.xlxh.R;

public class CirclesFragment_ViewBinding implements Unbinder {
	private CirclesFragment target;

	/**
	 * Kept so unbind can remove the click listener it set.
	 */
	private View imgAddView;

	public CirclesFragment_ViewBinding(final CirclesFragment target, View source) {
		this.target = target;

		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshHorizontal.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", SpeedRecyclerView.class);
		target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
		target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
		target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
		View view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
		imgAddView = view;
		// Debouncing drops clicks that arrive too close together, so a double tap opens the write
		// screen only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		CirclesFragment target = this.target;
		// A second unbind fails here, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout = null;
		target.mRecyclerView = null;
		target.tvDay = null;
		target.tvMonth = null;
		target.tvWeek = null;
		target.vShadow = null;

		imgAddView.setOnClickListener(null);
		imgAddView = null;
	}
}
