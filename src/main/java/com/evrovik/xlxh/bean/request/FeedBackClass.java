package com.evrovik.xlxh.bean.request;

/**
 * Feedback request: the text and the uploaded image URLs joined by commas.
 */
public class FeedBackClass {
    private String uid;
    private String body;
    /**
     * This is one string, not a list, so the caller joins the URLs before setting it.
     */
    private String images;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
