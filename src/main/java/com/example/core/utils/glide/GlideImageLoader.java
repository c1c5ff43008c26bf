/*
 * Gives the banner library's loader three Glide styles for an ImageView: plain with a fallback
 * icon while loading and on failure, cropped then rounded, and blurred. Each call starts its own
 * request bound to the given context.
 */
package com.example.core.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.core.R;
import com.youth.banner.loader.ImageLoader;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).
                load(path)
                //加载中及加载失败时显示的占位图
                .placeholder(R.mipmap.icon_empty_small)
                .error(R.mipmap.icon_empty_small)
                .into(imageView);
    }

    public void displayImageCorner(Context context, Object path, ImageView imageView) {
       // Transformations apply in order, so the image is center-cropped to the view before
       // GlideRoundTransform receives it with 8.
       Glide.with(context).
                load(path)
                .transform(new CenterCrop(context),
                        new GlideRoundTransform(context,8)
                )
                .into(imageView);
    }
    public void displayImageBlur(Context context, Object path, ImageView imageView) {
        // 25 is the blur radius passed to BlurTransformation.
        Glide.with(context).
                load(path)
                .bitmapTransform(
                new BlurTransformation(context,25)
        ).into(imageView);
    }
}
