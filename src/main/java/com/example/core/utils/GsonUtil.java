/*
 * Parses JSON into any reflected Type through one shared Gson instance, which Gson allows across
 * threads.
 */
package com.example.core.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 描述：Gson 解析
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
