/*
 * Shows a short toast centred on screen; a null context or a null or empty message is silently
 * skipped.
 */
package com.example.core.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 描述：居中显示的 Toast
 */
public class ToastUtils {

    public static void showAtCenter(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        // The application context is used so a pending toast does not hold the calling Activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
