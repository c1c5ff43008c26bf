/*
 * Request carrying uid, videoid and body, each fixed by the constructor, with no getters.
 */
package com.evrovik.xlxh.bean.request;

public class SendVideoCommentClass {
    private String uid;
    private String videoid;
    private String body;

    public SendVideoCommentClass(String uid, String videoid, String body) {
        this.uid = uid;
        this.videoid = videoid;
        this.body = body;
    }
}
