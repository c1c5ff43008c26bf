package com.evrovik.xlxh.bean.request;

/**
 * Request that posts a comment on one meeting ("meetcomment").
 */
public class SendMeetingCommentClass {
    private String uid;
    /**
     * uid names the writer, meetid the meeting, and content the comment text.
     */
    private String meetid;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
