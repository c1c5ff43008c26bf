package com.evrovik.xlxh.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.core.utils.toast.ToastUtils;

/**
 * Helpers of the share sheets.
 */
public class Util {

    /**
     * Puts the text on the clipboard and shows the given toast.
     */
    public static void copy(Context context, String text, String toast) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label. Only the text is set, and it replaces the current primary
        // clip.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        // The caller supplies the toast text, and it shows once the clip is set.
        ToastUtils.showAtCenter(context, toast);
    }
}
