/*
 * Fades a view by animating its alpha property from one value to another over the given
 * milliseconds, starting at once.
 */
package com.example.core.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 描述：动画
 */
public class AnimUtils {

    public static void changeAlpha(View view, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        animator.start();
    }
}
