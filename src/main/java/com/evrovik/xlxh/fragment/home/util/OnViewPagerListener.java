package com.evrovik.xlxh.fragment.home.util;

/**
 * Callbacks for a paged vertical list: init finished, a page leaving view, and a page becoming
 * selected.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放
     * @param isNext 是否向下滑动
     * @param position 位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     * @param position 位置
     * @param isBottom 是否到底部了
     */
    void onPageSelected(int position, boolean isBottom);
}
