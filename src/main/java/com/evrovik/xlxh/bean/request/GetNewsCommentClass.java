package com.evrovik.xlxh.bean.request;

/**
 * Request of one news item's comments, paged by the last comment id.
 */
public class GetNewsCommentClass {
    private String newsid;
    /**
     * This is the paging key: the id of the last comment already received.
     */
    private String lastid;

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }
}
