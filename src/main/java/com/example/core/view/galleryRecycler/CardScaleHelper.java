/*
 * Turns a horizontal RecyclerView into a card gallery. A LinearSnapHelper centres the nearest card
 * when scrolling stops, and on each scroll and layout change every visible child is scaled by its
 * distance from the list's centre, from 1 at the centre to SCALE at one card width away.
 */
package com.example.core.view.galleryRecycler;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：卡片画廊。滑动停止时卡片停在列表正中（LinearSnapHelper），离中心越远的卡片缩得越小，
 * 两侧卡片最小为 SCALE。卡片尺寸由 CardAdapterHelper 设置。
 */
public class CardScaleHelper {
    static final float SCALE = 0.9f;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }
        });
        // Rescales after layout passes too, so cards are sized correctly before any scroll, for
        // example on first display or after the data changes.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                scaleCards(recyclerView);
            }
        });
    }

    private void scaleCards(RecyclerView rv) {
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // A child not yet measured has width 0 and would make the ratio below divide by zero.
            if (child.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            // For a 900 px card 450 px from the centre the ratio is 0.5, giving a scale of 1 − 0.1
            // × 0.5 = 0.95; at 900 px or more it stays at 0.9.
            float scale = 1f - (1f - SCALE) * Math.min(1f, distance / child.getWidth());
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
