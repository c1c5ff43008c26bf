/*
 * Base64 encoding and decoding with Android's Base64; encoded output is one line with no line
 * breaks.
 */
package com.example.core.utils.rsa;

import android.util.Base64;

/**
 * 描述：Base64 编解码（标准字母表，不换行）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
