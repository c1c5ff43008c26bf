/*
 * Stand-in for Glide 3's GlideAnimation (see com/bumptech/glide/Glide.java); used as a type only.
 */
package com.bumptech.glide.request.animation;

/**
 * Empty, unlike Glide's, which has animate().
 */
public interface GlideAnimation<R> {
}
