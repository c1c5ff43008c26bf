package com.evrovik.xlxh.bean.request;

/**
 * Request that posts a comment on one news item.
 */
public class SendNormalNewsCommentClass {
    private String uid;
    /**
     * It has the same shape as the meeting comment request, with newsid in place of meetid.
     */
    private String newsid;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
