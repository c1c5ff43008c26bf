/*
 * Stand-in for Glide 3's SizeReadyCallback (see com/bumptech/glide/Glide.java).
 */
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
