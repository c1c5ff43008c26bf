/*
 * Request with uid, echatid and act. The constructor is the only way to set them.
 */
package com.evrovik.xlxh.bean.request;

public class EChatIncense {
    private String uid;
    private String echatid;
    private String act;

    public EChatIncense(String uid, String echatid, String act) {
        this.uid = uid;
        this.echatid = echatid;
        this.act = act;
    }
}
