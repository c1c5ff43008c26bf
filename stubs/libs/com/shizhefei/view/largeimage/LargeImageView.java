/*
 * Stand-in for shizhefei's LargeImageView (com.shizhefei:LargeImageView is not served): an
 * ImageView that shows a whole picture, given as a bitmap, fitted to the screen.
 * It does not zoom or decode by tiles.
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LargeImageView extends ImageView {

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
