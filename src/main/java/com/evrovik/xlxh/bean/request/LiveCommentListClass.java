package com.evrovik.xlxh.bean.request;

/**
 * Request of one page of a live session's comments: the live id and the id to page from ("0" for
 * the newest).
 */
public class LiveCommentListClass extends LiveCourseWareClass {
    /**
     * It extends the inherited live request with the id to page from.
     */
    private String lastid;

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }
}
