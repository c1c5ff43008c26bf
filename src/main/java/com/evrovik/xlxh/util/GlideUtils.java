/*
 * Wraps image loading for views. Plain and blurred loads go to the core GlideImageLoader. Circle
 * and rounded loads build a Glide request with the shared empty icon as placeholder and error
 * image. Large images are fetched as one bitmap for LargeImageView.
 */
package com.evrovik.xlxh.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evrovik.xlxh.R;
import com.example.core.utils.glide.GlideImageLoader;
import com.example.core.utils.glide.GlideRoundTransform;
import com.shizhefei.view.largeimage.LargeImageView;


/**
 * 描述：Glide 加载图片（普通、圆形、圆角、高斯模糊、大图）
 */
public class GlideUtils {

    public static void loadImageView(String url, ImageView imageView) {
        new GlideImageLoader().displayImage(imageView.getContext(), url, imageView);
    }

    /** path: 网络地址或本地文件 */
    public static void loadImageViewCircle(Object path, ImageView imageView) {
        Context context = imageView.getContext();
        // Accepts any path Glide can load; the request is tied to the image view's context.
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.icon_empty_small)
                .error(R.mipmap.icon_empty_small)
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    public static void loadImageViewRound(String url, ImageView imageView) {
        // Default corner value is 8, passed on to GlideRoundTransform.
        loadImageViewRound(url, imageView, 8);
    }

    /** 首页两个按钮的图片，圆角较小 */
    public static void loadImageViewRoundHomeTwoBtn(String url, ImageView imageView) {
        loadImageViewRound(url, imageView, 4);
    }

    private static void loadImageViewRound(String url, ImageView imageView, int dp) {
        Context context = imageView.getContext();
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.icon_empty_small)
                .error(R.mipmap.icon_empty_small)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, dp))
                .into(imageView);
    }

    public static void loadImageBlur(String url, ImageView imageView) {
        new GlideImageLoader().displayImageBlur(imageView.getContext(), url, imageView);
    }

    public static void loadLargeImage(Activity activity, String url, final LargeImageView imageView) {
        // No placeholder or error image is set; the bitmap is handed whole to the LargeImageView
        // once ready, and a failed load leaves it unchanged.
        Glide.with(activity)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImage(resource);
                    }
                });
    }

    /** 居中裁成正方形后画成圆形 */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
            // Side of the largest centred square; for example, a 300x200 source gives 200.
            int size = Math.min(source.getWidth(), source.getHeight());
            // ARGB_8888 keeps an alpha channel, so pixels outside the circle stay transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Canvas canvas = new Canvas(result);
            // Shifts the drawing so the source centre lands in the square's centre: for 300x200
            // the shift is (-50, 0), so the circle at (150, 100) with radius 100 fills the 200x200
            // result.
            canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            paint.setShader(shader);
            canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
            return result;
        }
    }
}
