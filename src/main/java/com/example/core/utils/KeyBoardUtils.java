/*
 * Soft keyboard helpers: hide it using the window token of a given view, or guess whether it is
 * showing by comparing the decor view's height with the visible display frame.
 */
package com.example.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：软键盘
 */
public class KeyBoardUtils {

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getHeight();
        // The part of the window below the visible frame counts as covered: with height 2000 and
        // visible.bottom 1200, 800 > 500 and the keyboard counts as shown.
        return height - visible.bottom > height / 4;
    }
}
