package com.evrovik.xlxh.bean.request;

/**
 * Request of a page of the video feed: a paged list narrowed to one video type.
 */
public class HomeVideoClass extends NormalListClass {
    /**
     * It is sent together with the inherited uid, lastid, cmp and split fields.
     */
    private String videotype;

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }
}
