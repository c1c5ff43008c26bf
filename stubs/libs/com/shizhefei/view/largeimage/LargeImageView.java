/*
 * Stand-in for shizhefei's LargeImageView (com.shizhefei:LargeImageView is not served): an
 * ImageView that shows a whole picture fitted to the screen, from a bitmap or from a
 * BitmapDecoderFactory (such as a file) decoded in the background at about the screen's size.
 * It does not zoom or decode by tiles.
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class LargeImageView extends ImageView {
    /** The factory whose picture is to be shown; a later setImage replaces it. */
    private BitmapDecoderFactory pending;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        pending = null;
        setImageBitmap(bitmap);
    }

    public void setImage(final BitmapDecoderFactory factory) {
        pending = factory;
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final Bitmap bitmap = factory.decode(metrics.widthPixels, metrics.heightPixels);
                main.post(() -> {
                    if (pending == factory) {
                        setImageBitmap(bitmap);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "largeimage").start();
    }
}
