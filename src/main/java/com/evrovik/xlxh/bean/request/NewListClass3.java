package com.evrovik.xlxh.bean.request;

/**
 * Request of a paged news list of one type ("getnewslistv2"): the user, whether the pinned news
 * come along ("1"), the id to page from, the news type and the direction ("great" for newer,
 * "less" for older).
 */
public class NewListClass3 {
    private String uid;
    /**
     * Flags such as "1" and directions such as "great" or "less" go as text, because every field
     * is a String.
     */
    private String top;
    private String lastid;
    private String type;
    private String cmp;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCmp(String cmp) {
        this.cmp = cmp;
    }
}
