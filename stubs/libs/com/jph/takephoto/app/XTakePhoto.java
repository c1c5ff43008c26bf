/*
 * Stand-in for TakePhoto's XTakePhoto (the TakePhoto library is not served). with(activity) adds a
 * headless fragment to the activity; it starts Android's own camera (ACTION_IMAGE_CAPTURE) or
 * gallery (ACTION_PICK, else ACTION_GET_CONTENT) and, on the result, hands the picture's file path
 * to the activity as its ITakePhotoHandle.TakeResultListener. A gallery item is copied from its
 * content Uri to a file in the app's cache first.
 */
package com.jph.takephoto.app;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class XTakePhoto implements ITakePhotoHandle {
    private static final String TAG = "com.jph.takephoto.TakePhotoFragment";

    private final TakePhotoFragment fragment;

    private XTakePhoto(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static XTakePhoto with(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        TakePhotoFragment fragment = (TakePhotoFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new TakePhotoFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return new XTakePhoto(fragment);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        fragment.capture(outPutUri);
    }

    @Override
    public void onPickFromGallery() {
        fragment.pick();
    }
}
