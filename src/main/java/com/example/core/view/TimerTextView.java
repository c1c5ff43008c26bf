/*
 * A send-code button with a countdown. start saves the current text, disables the view and ticks
 * down from 60 s; when the timer ends, or the view leaves the window, reset restores the text and
 * re-enables it.
 */
package com.example.core.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述：获取验证码按钮；start 后 60 秒倒计时，期间不可点击，结束后恢复原文字
 */
public class TimerTextView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CharSequence originalText;
    private CountDownTimer timer;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (timer != null) {
            // A non-null timer means a countdown is running, so repeated taps are ignored until
            // reset clears it.
            return;
        }
        // Saved before the text is replaced, so reset can put it back.
        originalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 59400 ms left gives 60400 / 1000 = 60, shown as
                // "60s".
                setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        timer = null;
        setText(originalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            // Cancelling skips onFinish, so reset is called here to restore the text and enabled
            // state.
            reset();
        }
        super.onDetachedFromWindow();
    }
}
