/*
 * Stand-in for Glide 3's Transformation (see com/bumptech/glide/Glide.java).
 */
package com.bumptech.glide.load;

public interface Transformation<T> {
    /**
     * Glide's takes a Resource and adds getId().
     */
    T transform(T resource, int outWidth, int outHeight);
}
