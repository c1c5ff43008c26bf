/*
 * Stand-in for Glide 3's Target (see com/bumptech/glide/Glide.java).
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * Has no SIZE_ORIGINAL constant, unlike Glide 3's Target.
 */
public interface Target<R> {
    void getSize(SizeReadyCallback cb);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Exception e, Drawable errorDrawable);

    void onResourceReady(R resource, GlideAnimation<? super R> glideAnimation);

    void onLoadCleared(Drawable placeholder);

    void setRequest(Request request);

    Request getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
