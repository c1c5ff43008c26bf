package com.evrovik.xlxh.bean.request;

/**
 * Request that reports one play of a video by a user.
 */
public class SetVideoPlayNotifyClass {
    private String uid;
    /**
     * Only the video and the user are sent, with no play time or count.
     */
    private String videoid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
