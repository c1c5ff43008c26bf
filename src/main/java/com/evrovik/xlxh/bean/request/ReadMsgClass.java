/*
 * Request pairing a uid with a msgid, both fixed at construction.
 */
package com.evrovik.xlxh.bean.request;

public class ReadMsgClass {
    private String uid;
    private String msgid;

    public ReadMsgClass(String uid, String msgid) {
        this.uid = uid;
        this.msgid = msgid;
    }
}
