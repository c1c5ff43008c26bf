/*
 * Stores and reads single values in one private preferences file. The runtime type of the written
 * value, or of the default on reading, picks the storage: Boolean as boolean, Double as the raw
 * bits of a long, anything else as its toString. So put(ctx, "n", 5) stores "5", and get(ctx, "n",
 * 0) returns the String "5".
 */
package com.example.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：SharedPreferences 读写；值的类型由写入的值或读取时的默认值决定（Boolean、Double，其余按字符串）
 */
public class SharePreferenceUtil {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double: the bits are kept in a long
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else {
            // Per the SharedPreferences editor contract, a null string removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply commits to memory at once and writes to disk in the background, without returning
        // a success flag.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Double) {
            // Without this check a missing key would read the long 0, which decodes to 0.0 rather
            // than the caller's default.
            if (!sp.contains(key)) {
                return defaultObject;
            }
            return Double.longBitsToDouble(sp.getLong(key, 0));
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
