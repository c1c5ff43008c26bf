/*
 * Timer task run after the finger lifts that snaps the loop view to the nearest item. From the
 * offset within the current item it works out how far to scroll, then eases there by moving a
 * tenth of what remains on each run, posting redraws. When nothing remains it cancels its timer
 * and posts the item-selected code.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手指松开，滑动惯性处理
 */
public final class SmoothScrollTimerTask extends TimerTask {

    int remaining;
    int step;
    final LoopView loopView;
    final int distance;
    final Timer timer;

    SmoothScrollTimerTask(LoopView loopView, int distance, Timer timer) {
        this.loopView = loopView;
        this.distance = distance;
        this.timer = timer;
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            if (distance < 0) {
                //偏移超过半个条目高度则滚到相邻项，否则回到原位置
                if (-distance > (loopView.lineSpacing * loopView.textHeight / 2.0F)) {
                    // Past half an item the view moves on to the neighbour: with an item height of
                    // 60 and a distance of -40, remaining is -60 + 40 = -20.
                    remaining = (int) (-loopView.lineSpacing * loopView.textHeight - distance);
                } else {
                    // Within half an item it returns to the original position; e.g. a distance of
                    // -10 gives a remaining of 10.
                    remaining = -distance;
                }
            } else {
                if (distance > (loopView.lineSpacing * loopView.textHeight / 2.0F)) {
                    remaining = (int) (loopView.lineSpacing * loopView.textHeight - distance);
                } else {
                    remaining = -distance;
                }
            }
        }
        // The step shrinks as remaining shrinks, which slows the motion, yet its magnitude is at
        // least 1, so remaining reaches exactly 0: -20 gives -2, while -9 gives 0 and is forced to
        // -1.
        step = (int) (remaining * 0.1f);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remaining) <= 0) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            loopView.totalScrollY += step;
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
            remaining -= step;
        }
    }

}
