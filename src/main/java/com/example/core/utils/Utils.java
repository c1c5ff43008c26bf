/*
 * Holds the application Context in a static field so helpers without a Context parameter can reach
 * resources and services.
 */
package com.example.core.utils;

import android.content.Context;

/**
 * 描述：保存应用的 Context，供不带 Context 参数的工具类使用；由 Application 初始化
 */
public class Utils {
    /**
     * Null until init runs; every getContext caller depends on that order.
     */
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
