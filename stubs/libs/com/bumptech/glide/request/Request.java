/*
 * Stand-in for Glide 3's Request (see com/bumptech/glide/Glide.java); used as a type only.
 */
package com.bumptech.glide.request;

/**
 * Empty, unlike Glide's, which has begin() and clear().
 */
public interface Request {
}
