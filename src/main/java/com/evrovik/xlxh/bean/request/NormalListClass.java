package com.evrovik.xlxh.bean.request;

/**
 * Request of a paged list: the user, the id to page from, the direction ("great" for newer,
 * "less" for older) and the list's split.
 */
public class NormalListClass {
    /**
     * This is the base of the paged list requests; HomeVideoClass adds videotype, so both share
     * these fields.
     */
    private String uid;
    private String lastid;
    private String cmp;
    private String split;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

    public void setCmp(String cmp) {
        this.cmp = cmp;
    }

    public void setSplit(String split) {
        this.split = split;
    }
}
