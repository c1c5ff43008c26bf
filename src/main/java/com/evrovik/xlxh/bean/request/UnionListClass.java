package com.evrovik.xlxh.bean.request;

/**
 * Request that carries only a uid.
 */
public class UnionListClass {

    /**
     * It has the same single field as UnionInfoClass but is a separate type.
     */
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
