package com.evrovik.xlxh.bean.request;

/**
 * Request of a video's comments: the video, the id to page from and, for the live chat, live "1".
 */
public class VideoCommentClass {
    /**
     * One request type covers both a video's comments and its live chat.
     */
    private String videoid;
    private String lastid;
    private String live;

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

    public void setLive(String live) {
        this.live = live;
    }
}
