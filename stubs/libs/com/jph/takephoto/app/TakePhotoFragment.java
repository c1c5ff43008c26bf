/*
 * Part of the TakePhoto stand-in (see XTakePhoto): the headless fragment that starts the camera or
 * gallery and turns the activity result into a file path for the activity's TakeResultListener.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike TakePhoto's TakePhotoFragment, which an app extends to get results, this one is added
 * with no view by XTakePhoto and hands each result to its activity as TakeResultListener.
 */
public class TakePhotoFragment extends Fragment {
    static final int REQUEST_CAPTURE = 0x3001;
    static final int REQUEST_PICK = 0x3002;
    private static final String KEY_OUTPUT = "takephoto_output";

    /** The file Uri the camera writes to. */
    private Uri outPutUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_OUTPUT, outPutUri);
    }

    void capture(Uri uri) {
        outPutUri = uri;
        Uri target = uri;
        // A file Uri may not leave the app from Android 7 on: the camera gets it through the
        // FileProvider declared in the manifest.
        if ("file".equals(uri.getScheme()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = requireContext();
            target = FileProvider.getUriForFile(context, context.getPackageName() + ".takephoto.fileprovider",
                    new File(uri.getPath()));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            fail(null, "没有找到相机");
        }
    }

    void pick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(content, REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                fail(null, "没有找到相册");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ITakePhotoHandle.TakeResultListener listener = listener();
        if (listener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = requestCode == REQUEST_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        if (uri == null) {
            fail(null, "没有获取到图片");
            return;
        }
        String path;
        try {
            path = toFile(uri).getPath();
        } catch (IOException | SecurityException e) {
            fail(new TResult(new TImage(uri.toString())), "图片读取失败");
            return;
        }
        listener.takeSuccess(new TResult(new TImage(path)));
    }

    private ITakePhotoHandle.TakeResultListener listener() {
        Activity activity = getActivity();
        return activity instanceof ITakePhotoHandle.TakeResultListener ? (ITakePhotoHandle.TakeResultListener) activity : null;
    }

    private void fail(TResult result, String msg) {
        ITakePhotoHandle.TakeResultListener listener = listener();
        if (listener != null) {
            listener.takeFail(result, msg);
        }
    }

    /** The picture as a file: a file Uri as it is, a content Uri copied into the app's cache. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IOException("no picture at " + file);
            }
            return file;
        }
        ContentResolver resolver = requireContext().getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(requireContext().getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
