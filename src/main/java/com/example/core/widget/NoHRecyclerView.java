/*
 * Turns off the horizontal scroll bar in both constructors, so none is drawn whether the view is
 * built in code or inflated.
 */
package com.example.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：不显示横向滚动条的 RecyclerView
 */
public class NoHRecyclerView extends RecyclerView {

    public NoHRecyclerView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public NoHRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
