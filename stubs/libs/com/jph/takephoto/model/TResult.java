/*
 * Stand-in for TakePhoto's TResult (the TakePhoto library is not served): what a pick gave back.
 */
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
