/*
 * Stand-in for Glide 3's SimpleTarget (see com/bumptech/glide/Glide.java): a Target whose
 * subclasses only handle the loaded resource.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public abstract class SimpleTarget<Z> implements Target<Z> {
    private Request request;

    @Override
    public void getSize(SizeReadyCallback cb) {
        // Always reports -1 by -1, unlike Glide 3's SimpleTarget, which reports
        // Target.SIZE_ORIGINAL by default or a size given to its constructor.
        cb.onSizeReady(-1, -1);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
