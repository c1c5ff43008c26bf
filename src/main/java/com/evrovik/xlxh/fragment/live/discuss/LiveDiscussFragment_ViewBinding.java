/*
 * Looks up the discussion fragment's refresh layout, list and input field by id and stores them in
 * its fields. Clicks on the submit button and the frame layout are routed to onViewClicked through
 * debouncing listeners. Both clicked views are kept in fields, so unbind can remove their
 * listeners as well as set the fragment's fields back to null.
 */
package com.evrovik.xlxh.fragment.live.discuss;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrovik.xlxh.R;

public class LiveDiscussFragment_ViewBinding implements Unbinder {
    private LiveDiscussFragment target;

    private View tvSubmitView;
    private View frameLayoutView;

    public LiveDiscussFragment_ViewBinding(final LiveDiscussFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_layout, "method 'onViewClicked'");
        frameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveDiscussFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycler = null;
        target.editInput = null;

        // The listeners are removed so the views no longer call into the fragment after unbinding.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        frameLayoutView.setOnClickListener(null);
        frameLayoutView = null;
    }
}
