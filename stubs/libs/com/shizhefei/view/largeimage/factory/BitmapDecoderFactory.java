/*
 * Stand-in for LargeImageView's BitmapDecoderFactory (com.shizhefei:LargeImageView is not served):
 * where a LargeImageView reads its picture from, decoded no larger than the size asked for.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoderFactory {

    Bitmap decode(int maxWidth, int maxHeight) throws IOException;
}
