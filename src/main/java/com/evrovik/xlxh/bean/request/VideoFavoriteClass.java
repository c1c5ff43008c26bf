/*
 * Request with uid, videoid and act, set only through the constructor. It has the same three-field
 * shape as EChatIncense but uses videoid.
 */
package com.evrovik.xlxh.bean.request;

public class VideoFavoriteClass {
    private String uid;
    private String videoid;
    private String act;

    public VideoFavoriteClass(String uid, String videoid, String act) {
        this.uid = uid;
        this.videoid = videoid;
        this.act = act;
    }
}
