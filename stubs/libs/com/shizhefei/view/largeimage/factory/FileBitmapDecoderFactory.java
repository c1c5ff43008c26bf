/*
 * Stand-in for LargeImageView's FileBitmapDecoderFactory (com.shizhefei:LargeImageView is not
 * served): a picture file, decoded with the smallest sampling that keeps it near the size asked for.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final String path;

    public FileBitmapDecoderFactory(String path) {
        this.path = path;
    }

    public FileBitmapDecoderFactory(File file) {
        this(file.getAbsolutePath());
    }

    @Override
    public Bitmap decode(int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        return bitmap;
    }

    /** Decodes through a buffered stream, which needs no access to the file's descriptor. */
    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
