/*
 * Timer task that scrolls the loop view to a target index in fixed 10-pixel steps, one per run.
 * Each run adds to totalScrollY and posts a redraw. Once the distance is covered, it cancels its
 * timer and posts the smooth-scroll-end code.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

import java.util.Timer;
import java.util.TimerTask;

/**
 * timertask for auto scroll
 */
public final class MyTimerTask extends TimerTask {
    private final LoopView  loopView;
    private final int       targetIndex;
    private final Timer     timer;

    private float           remaining;
    private float           velocity;

    public MyTimerTask(LoopView wheelView, int targetIndex, Timer timer) {
        this.loopView = wheelView;
        this.targetIndex = targetIndex;
        this.timer = timer;
        // Integer.MAX_VALUE marks that the distance has not been worked out yet; the first run
        // does that.
        this.remaining = Integer.MAX_VALUE;
        this.velocity = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            // Distance in pixels is the index difference times the item height; e.g. target 3 from
            // item 1 with an item height of 40 gives 80, covered in 8 runs.
            remaining = ((targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacing * loopView.textHeight);
            if (targetIndex > LoopView.getSelectItem(loopView)) {
                velocity = -1000;
            } else {
                velocity = 1000;
            }
        }
        if (Math.abs(remaining) < 1.0f) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
        } else {
            // velocity * 10 / 1000 gives plus or minus 10 pixels per run; when less than that
            // remains, the step is clamped so the scroll lands exactly on target.
            int move = (int)(velocity * 10 / 1000);
            if (Math.abs(remaining) < Math.abs(move)) {
                move = (int)-remaining;
            }
            loopView.totalScrollY -= move;
            remaining += move;
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
        }
    }
}
