/*
 * Sets ExpertFragment's recycler field from the given view tree on construction, and sets it back
 * to null on unbind.
 */
package com.evrovik.xlxh.fragment.live.expert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

/**
 * Binds the expert tab's list and clears it again on unbind.
 */
public class ExpertFragment_ViewBinding implements Unbinder {
    private ExpertFragment target;

    public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if R.id.recycler is missing or is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpertFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
