/*
 * Sizes the items of a card gallery. Each card is narrower than the list so parts of its
 * neighbours show on both sides, and the first and last cards get an outer margin that lets them
 * sit at the list's centre as well.
 */
package com.example.core.view.galleryRecycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.DensityUtils;

/**
 * 描述：卡片画廊的 item 尺寸。每张卡片比列表窄，左右各露出相邻卡片的一条边；第一张和最后一张
 * 卡片加外边距，使它们也能停在列表正中。与 CardScaleHelper 一起使用。
 */
public class CardAdapterHelper {
    /**
     * 卡片两侧的内边距（dp）
     */
    static final int PAGE_PADDING = 10;
    /**
     * 相邻卡片露出的宽度（dp）
     */
    static final int SHOW_SIDE_WIDTH = 20;

    /**
     * 卡片宽度 = 列表宽度减去两侧露出的部分
     */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // At density 3 and a 1080 px list, 2 × dp2px(30) is 180, so each card is 900 px wide; the
        // parent must already be measured.
        params.width = parent.getWidth() - 2 * DensityUtils.dp2px(PAGE_PADDING + SHOW_SIDE_WIDTH);
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        // The 10 dp padding inside each card forms the visible gap between neighbouring cards.
        int padding = DensityUtils.dp2px(PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        // At density 3 the edge is 30 + 60 = 90 px; a 900 px first card then spans 90 to 990 and
        // its centre falls at 540, the middle of a 1080 px list.
        int edge = padding + DensityUtils.dp2px(SHOW_SIDE_WIDTH);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? edge : 0;
        // A single item is both first and last and gets both margins; margins are reset to 0 for
        // the others because holders are reused.
        params.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(params);
    }
}
