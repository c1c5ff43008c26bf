/*
 * Stand-in for Luban (top.zibin:Luban is not served), the image compressor: a picture larger than
 * ignoreBy KB is decoded scaled down (its longer side to at most MAX_SIDE pixels) and re-encoded as
 * JPEG into the app's cache folder; a smaller one is handed back as it is. get(path) does this on
 * the calling thread; launch() does it in the background and reports through OnCompressListener
 * on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Pictures of this many KB or less are handed back uncompressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded path in the background, reporting each to the listener. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final String path : paths) {
                if (listener != null) {
                    main.post(listener::onStart);
                }
                // This starts one thread per path, so results can arrive out of load order,
                // whereas Luban compresses paths one after another on a serial executor.
                new Thread(() -> {
                    try {
                        final File file = compress(path);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(file));
                        }
                    } catch (final IOException | RuntimeException e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }, "luban").start();
            }
        }

        /** Compresses one picture on the calling thread. */
        public File get(String path) throws IOException {
            return compress(path);
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("no such picture: " + path);
            }
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(path, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            if (longer <= 0) {
                throw new IOException("not a picture: " + path);
            }
            int sample = 1;
            // Luban derives its sample size from the aspect ratio, while this stub only halves it
            // until the longer side fits within 1280.
            while (longer / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = decode(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /** Decodes through a buffered stream, which needs no access to the file's descriptor. */
        private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
