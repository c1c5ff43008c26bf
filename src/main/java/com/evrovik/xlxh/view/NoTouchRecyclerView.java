package com.evrovik.xlxh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes no touches: its rows scroll by themselves and touches pass to the page.
 */
public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never takes a gesture away from the rows.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false hands every touch to the parent, so the list can't be dragged or flung
        // by hand.
        return false;
    }
}
