/*
 * Stand-in for Glide 3 (com.github.bumptech.glide), whose served builds link to the old support
 * library. Only the members this project calls: Glide.with(context).load(x) ... into(view/target).
 * Loading is real: URLs over HTTP (honouring the JVM proxy settings) and files (given as File or
 * path) are decoded on a background thread, transformed and delivered on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        // A null context is not rejected here, unlike Glide, which throws.
        return new RequestManager(context);
    }
}
