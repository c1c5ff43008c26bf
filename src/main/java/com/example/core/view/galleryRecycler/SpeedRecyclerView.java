/*
 * Scales both fling velocities by FLING_SCALE before passing them to RecyclerView's own fling, so
 * each fling carries the list a shorter way; the constructors only pass their arguments on.
 */
package com.example.core.view.galleryRecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：减慢抛掷速度的 RecyclerView，卡片画廊一次只滑过少量卡片。
 */
public class SpeedRecyclerView extends RecyclerView {
    static final float FLING_SCALE = 0.5f;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A 3000 px/s fling becomes 1500 px/s; the int cast truncates toward zero, so a velocity
        // of 1 or -1 becomes 0.
        return super.fling((int) (velocityX * FLING_SCALE), (int) (velocityY * FLING_SCALE));
    }
}
