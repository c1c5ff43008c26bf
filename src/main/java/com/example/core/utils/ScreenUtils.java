/*
 * Screen helpers: pixel width and height and the status bar height from the application's
 * resources, toggling the fullscreen window flag to hide or show the status bar, and a portrait
 * check.
 */
package com.example.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

/**
 * 描述：屏幕尺寸、状态栏
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        // Looks up the framework's status_bar_height dimension by name; an id of 0 means not
        // found, so the height is reported as 0.
        int id = Utils.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? Utils.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideStatusBar(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar for this window only; showStatusBar clears the same
        // flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean isScreenOrientationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
