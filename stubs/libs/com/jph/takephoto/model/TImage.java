/*
 * Stand-in for TakePhoto's TImage (the TakePhoto library is not served): one picked picture, as a
 * file path.
 */
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
