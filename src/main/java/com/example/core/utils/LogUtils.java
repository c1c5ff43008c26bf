/*
 * Thin wrappers over android.util.Log for error and debug output, with a fixed default tag.
 */
package com.example.core.utils;

import android.util.Log;

/**
 * 描述：日志
 */
public class LogUtils {
    private static final String TAG = "xlxh";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf makes a null message print as "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
