/*
 * Wraps a Glide Target and forwards each loading and lifecycle callback to it. When the wrapped
 * target is null, each callback does nothing instead. Subclasses can override single callbacks and
 * still reach the inner target through the protected field.
 */
package com.example.core.utils.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class WrappingTarget<Z> implements Target<Z> {
    /**
     * The request is kept here as well as forwarded, so getRequest returns it even when the
     * wrapped target is null.
     */
    private Request request;
    protected final Target<Z> target;

    public WrappingTarget(Target<Z> target) {
        this.target = target;
    }

    /**
     * With a null target the size callback is never invoked.
     */
    public void getSize(SizeReadyCallback cb) {
        if (this.target != null) {
            this.target.getSize(cb);
        }

    }

    public void onLoadStarted(Drawable placeholder) {
        if (this.target != null) {
            this.target.onLoadStarted(placeholder);
        }

    }

    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (this.target != null) {
            this.target.onLoadFailed(e, errorDrawable);
        }

    }

    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        if (this.target != null) {
            this.target.onResourceReady(resource, glideAnimation);
        }

    }

    public void onLoadCleared(Drawable placeholder) {
        if (this.target != null) {
            this.target.onLoadCleared(placeholder);
        }

    }

    public Request getRequest() {
        return this.request;
    }

    public void setRequest(Request request) {
        this.request = request;
        if (this.target != null) {
            this.target.setRequest(request);
        }

    }

    public void onStart() {
        if (this.target != null) {
            this.target.onStart();
        }

    }

    public void onStop() {
        if (this.target != null) {
            this.target.onStop();
        }

    }

    public void onDestroy() {
        if (this.target != null) {
            this.target.onDestroy();
        }

    }
}
