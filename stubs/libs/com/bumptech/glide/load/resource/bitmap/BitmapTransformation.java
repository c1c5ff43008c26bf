/*
 * Stand-in for Glide 3's BitmapTransformation (see com/bumptech/glide/Glide.java).
 */
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    /**
     * Ignores the context, unlike Glide 3, which takes its bitmap pool from it.
     */
    public BitmapTransformation(Context context) {
    }
}
