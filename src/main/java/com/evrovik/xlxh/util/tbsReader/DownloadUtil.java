package com.evrovik.xlxh.util.tbsReader;

import com.example.core.network.NetWorkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp (the app's time-out) into a folder, reporting the progress 0..100
 * and then the file, or the failure. The callbacks come on OkHttp's thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Made on first call; synchronized so two threads can't each build a client.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // Read once, when the singleton is made. It is taken as milliseconds for both the connect
        // and the read time-out.
        int timeOut = NetWorkConfig.getInstence().getTimeOut();
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * @param url     the file's address
     * @param saveDir the folder it is saved in (made if missing)
     * @param name    the name it is saved under; an older file of that name is replaced
     * @return the call, which a caller that leaves may cancel
     */
    public Call download(final String url, final String saveDir, final String name, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Made before the try so the catch can delete a partly written file.
                File file = new File(saveDir, name);
                // try-with-resources closes the body on every path, including the throw for a bad
                // HTTP reply.
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply goes to onDownloadFailed like a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    File dir = new File(saveDir);
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // -1 when the server sends no length.
                    long total = body.contentLength();
                    long sum = 0;
                    // Starts at -1 so the first chunk always reports, even at 0.
                    int shown = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            // An unknown length shows no progress until the end.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Reports only when the whole percentage changes. A 1 MB file read in
                            // 8 KB chunks makes 128 reads but at most 101 calls.
                            if (progress != shown) {
                                shown = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    // Ensures a final 100 before onDownloadSuccess, also when the length was
                    // unknown and progress stayed at 0.
                    if (shown != 100) {
                        listener.onDownloading(100);
                    }
                } catch (IOException e) {
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after both streams are closed and the whole body is written.
                listener.onDownloadSuccess(file);
            }
        });
        return call;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** @param progress the share downloaded, 0..100 */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
