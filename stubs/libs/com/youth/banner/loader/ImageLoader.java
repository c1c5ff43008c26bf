/*
 * Stand-in for youth banner 1.x's ImageLoader (com.youth.banner:banner is not served): the banner
 * asks it for an ImageView per page and to show an image path in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
