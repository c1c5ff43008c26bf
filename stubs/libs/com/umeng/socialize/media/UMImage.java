/*
 * Stand-in for UMeng share (com.umeng.socialize), which is not served: a share thumbnail, made
 * from a bitmap, an image URL or a resource id; the stand-in keeps none of them, as no share
 * carries a picture.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
