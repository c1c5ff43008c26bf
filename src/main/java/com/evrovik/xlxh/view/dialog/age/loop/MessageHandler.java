/*
 * Handler that turns codes posted by the loop view's timer tasks into view calls on the thread
 * whose Looper it is bound to: a redraw, the end of a smooth scroll, or item selection.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

import android.os.Handler;
import android.os.Message;

/**
 * 处理消息：刷新重绘、平滑滚动结束、选中数据项
 */
public final class MessageHandler extends Handler {
    public static final int  WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int  WHAT_SMOOTH_SCROLL        = 2000;
    public static final int  WHAT_ITEM_SELECTED        = 3000;

    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        this.loopView = loopview;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The redraw test is a separate if rather than part of the chain below, but each code
        // matches only one branch anyway.
        if (msg.what == WHAT_INVALIDATE_LOOP_VIEW) {
            loopView.invalidate();
        }
        if (msg.what == WHAT_SMOOTH_SCROLL) {
            LoopView.onSmoothScrollEnd(loopView);
        } else if (msg.what == WHAT_ITEM_SELECTED) {
            loopView.onItemSelected();
        }

        super.handleMessage(msg);
    }

}
