/*
 * Stand-in for TakePhoto's ITakePhotoHandle (the TakePhoto library is not served): the two ways to
 * get a picture, and the listener the activity implements to receive it.
 */
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.model.TResult;

public interface ITakePhotoHandle {

    /** Takes a picture with the camera app, saved to the given file Uri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks a picture from the gallery. */
    void onPickFromGallery();

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
