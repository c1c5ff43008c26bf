/*
 * A text view that counts down to an appointment. addTime sets the remaining time and shows it at
 * once, start runs a one-second CountDownTimer that redraws the text on every tick, and onFinish
 * shows zero and notifies the listener. The timer is cancelled when the view leaves the window, so
 * no callbacks arrive after that.
 */
package com.example.core.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 描述：预约倒计时，显示 天 时:分:秒，到点回调 ontTimeDown
 */
public class CountDownAppointment extends AppCompatTextView {
    private long millis;
    private CountDownTimer timer;
    private OnCountDwonViewListener listener;

    public interface OnCountDwonViewListener {
        void ontTimeDown();
    }

    public CountDownAppointment(Context context) {
        super(context);
    }

    public CountDownAppointment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param time the time left, in seconds
     */
    public void addTime(long time) {
        // Stored in milliseconds because CountDownTimer and show both work in milliseconds; 90
        // seconds becomes 90000.
        millis = time * 1000;
        show(millis);
    }

    public void setOnCountDownViewListener(OnCountDwonViewListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Cancelling the previous timer first keeps a second start call from running two timers
        // that write to the same text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.ontTimeDown();
                }
            }
        }.start();
    }

    private void show(long left) {
        long seconds = left / 1000;
        // Days, then hours modulo 24, then minutes and seconds modulo 60: 90061000 ms gives 90061
        // s, which prints as "1天 01:01:01".
        setText(String.format(Locale.CHINA, "%d天 %02d:%02d:%02d",
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
