/*
 * Request carrying uid, echatid and content. All three are set only in the constructor and have no
 * getters.
 */
package com.evrovik.xlxh.bean.request;

public class ChatCommentSubmitClass {
    private String uid;
    private String echatid;
    private String content;

    public ChatCommentSubmitClass(String uid, String echatid, String content) {
        this.uid = uid;
        this.echatid = echatid;
        this.content = content;
    }
}
