/*
 * Stand-in for Glide 3's request builders (see Glide.java): one builder for drawables and, after
 * asBitmap(), for bitmaps delivered to a Target.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes a File, path or http URL on a two-thread pool, applies the transformations and hands the
 * bitmap to an ImageView or Target on the main thread; unlike Glide, it keeps no memory or disk
 * cache and does not cancel an earlier load into the same view.
 */
public class DrawableTypeRequest<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final T model;
    private int placeholderId;
    private int errorId;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    DrawableTypeRequest(Context context, T model) {
        this.context = context;
        this.model = model;
    }

    public DrawableTypeRequest<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public DrawableTypeRequest<T> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public DrawableTypeRequest<T> transform(BitmapTransformation... transformations) {
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    @SafeVarargs
    public final DrawableTypeRequest<T> bitmapTransform(Transformation<Bitmap>... transformations) {
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    /**
     * Returns this same builder, whereas Glide 3 returns a separate bitmap request type.
     */
    public DrawableTypeRequest<T> asBitmap() {
        return this;
    }

    public void into(final ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        load(new Delivery() {
            @Override
            public void done(Bitmap bitmap, Exception e) {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            }
        });
    }

    public void into(final Target<Bitmap> target) {
        target.onLoadStarted(drawable(placeholderId));
        load(new Delivery() {
            @Override
            public void done(Bitmap bitmap, Exception e) {
                if (bitmap != null) {
                    target.onResourceReady(bitmap, null);
                } else {
                    target.onLoadFailed(e, drawable(errorId));
                }
            }
        });
    }

    private Drawable drawable(int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    private interface Delivery {
        void done(Bitmap bitmap, Exception e);
    }

    private void load(final Delivery delivery) {
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = decode();
                    if (bitmap == null) {
                        throw new IOException("cannot decode " + model);
                    }
                    for (Transformation<Bitmap> t : transformations) {
                        // Each transformation gets the bitmap's own width and height, whereas
                        // Glide passes the size of the target.
                        bitmap = t.transform(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    }
                } catch (Exception e) {
                    bitmap = null;
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        delivery.done(result, failure);
                    }
                });
            }
        });
    }

    private Bitmap decode() throws IOException {
        InputStream in;
        if (model instanceof File) {
            in = new FileInputStream((File) model);
        } else if (model != null && String.valueOf(model).startsWith("http")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(model)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
        } else if (model != null) {
            in = new FileInputStream(String.valueOf(model));
        } else {
            throw new IOException("no model");
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }
}
