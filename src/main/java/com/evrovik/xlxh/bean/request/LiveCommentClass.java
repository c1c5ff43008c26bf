package com.evrovik.xlxh.bean.request;

/**
 * Request that adds a comment with the given content to the live session identified by liveid.
 */
public class LiveCommentClass {
    private String uid;
    /**
     * liveid picks the session, and content holds the text of the comment itself.
     */
    private String liveid;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
