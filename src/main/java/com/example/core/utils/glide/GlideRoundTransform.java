/*
 * A Glide bitmap transformation that rounds the corners of an image. The radius is given in dp and
 * turned into pixels once, from the context's display density; each transform paints the source
 * through a shader into a rounded rectangle on a new bitmap.
 */
package com.example.core.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 描述：Glide 圆角，半径单位 dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // 8 dp at density 3.0 gives a radius of 24 px.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        // The result keeps the source's size and ignores outWidth and outHeight; ARGB_8888 leaves
        // the cut corners transparent.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Clamp tiling only matters outside the source bounds, and the rectangle drawn matches
        // those bounds exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }
}
