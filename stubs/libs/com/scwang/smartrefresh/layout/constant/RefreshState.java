/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh:SmartRefreshLayout is
 * not served): what the layout is doing now, read through RefreshLayout.getState().
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * A pull still under way reads None; SmartRefreshLayout has pulling states.
     */
    None, Refreshing, Loading
}
