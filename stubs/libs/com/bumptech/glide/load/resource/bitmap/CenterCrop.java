/*
 * Stand-in for Glide 3's CenterCrop (see com/bumptech/glide/Glide.java): scales the bitmap to cover
 * the target size and crops the middle.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

public class CenterCrop extends BitmapTransformation {

    public CenterCrop(Context context) {
        super(context);
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        int width = Math.max(1, Math.round(outWidth / scale));
        int height = Math.max(1, Math.round(outHeight / scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }
}
