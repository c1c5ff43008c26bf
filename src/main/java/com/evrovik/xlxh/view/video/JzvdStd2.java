/*
 * Detail-page player whose progress bar can be dragged only when both flags allow it.
 */
package com.evrovik.xlxh.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 描述：详情页的视频播放器。底部进度条默认只显示进度，setCanSetBottomSeekBar(true) 后可拖动；
 * 直播（setCanTouhchAble(false)）不能拖动进度。
 */
public class JzvdStd2 extends JzvdStd {

    private boolean canTouch = true;
    private boolean canSetBottomSeekBar;

    public JzvdStd2(Context context) {
        this(context, null);
    }

    public JzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouhchAble(boolean canTouch) {
        this.canTouch = canTouch;
        // updateViews enables or disables the bar at once.
        updateViews();
    }

    public void setCanSetBottomSeekBar(boolean canSetBottomSeekBar) {
        this.canSetBottomSeekBar = canSetBottomSeekBar;
        updateViews();
    }

    @Override
    protected boolean seekable() {
        // Both flags must be true; canSetBottomSeekBar starts false, so dragging is off until
        // setCanSetBottomSeekBar(true); during the base constructor both fields still read false.
        return canTouch && canSetBottomSeekBar;
    }
}
