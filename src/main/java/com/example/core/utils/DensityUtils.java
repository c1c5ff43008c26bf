/*
 * Converts dp to pixels using the app's display density, rounded to the nearest pixel: 10 dp at
 * density 2.75 gives 27.5 + 0.5, truncated to 28.
 */
package com.example.core.utils;

/**
 * 描述：dp 与 px 转换
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        float density = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
