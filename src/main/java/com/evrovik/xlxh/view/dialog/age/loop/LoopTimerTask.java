/*
 * A fling step run repeatedly by a Timer after the finger lifts. Each run shifts the LoopView's
 * totalScrollY by one velocity step, lowers the speed by 20, and posts a redraw message. Once the
 * speed falls to 20 or less, it cancels the timer and posts a smooth-scroll message to settle on
 * an item. Without looping, the scroll is clamped at the list's ends.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 延迟类
 * 当手指抬起时开启为了手指抬起时自然滑动一段距离
 */
public final class LoopTimerTask extends TimerTask {
    float velocity;
    final float startVelocity;
    final LoopView loopView;
    final Timer timer;

    LoopTimerTask(LoopView loopView, float velocity, Timer timer) {
        super();
        this.loopView = loopView;
        startVelocity = velocity;
        this.timer = timer;
        // This value is a marker meaning the starting velocity has not been applied yet.
        this.velocity = 2.147484E09F;
    }

    @Override
    public final void run() {
        if (velocity == 2.147484E09F) {
            // The first run caps the speed at 2000, so 3500 becomes 2000, -3500 becomes -2000, and
            // -500 stays -500.
            if (Math.abs(startVelocity) > 2000.0F) {
                if (startVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            } else {
                velocity = startVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
            return;
        }
        //防止滚过头
        int i = (int) (velocity * 10F / 1000.0F);
        loopView.totalScrollY -= i;
        // Without looping, totalScrollY is clamped to between -positon and size-1-positon
        // multiples of lineSpacing*textHeight.
        if (!loopView.isLoop) {
            // At either end, the position is pinned to the end item and the speed is set to 40
            // away from that end. It then drops to 20 below, so the next run stops the fling.
            if (loopView.totalScrollY <= (int) ((float) (-loopView.positon) * (loopView.lineSpacing * loopView.textHeight))) {
                velocity = 40F;
                loopView.totalScrollY = (int) ((float) (-loopView.positon) * (loopView.lineSpacing * loopView.textHeight));
            } else if (loopView.totalScrollY >= (int) ((float) (loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacing * loopView.textHeight))) {
                loopView.totalScrollY = (int) ((float) (loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacing * loopView.textHeight));
                velocity = -40F;
            }
        }
        // Speed moves 20 toward zero each tick, so a velocity of 2000 runs for about 100 ticks
        // before stopping.
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }
        loopView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
