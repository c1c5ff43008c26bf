/*
 * Stand-in for Glide 3's RequestManager (see Glide.java).
 */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    /**
     * Keeps only the context, unlike Glide 3, whose RequestManager also follows the lifecycle and
     * pauses requests on stop.
     */
    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest<Object> load(Object model) {
        return new DrawableTypeRequest<>(context, model);
    }
}
