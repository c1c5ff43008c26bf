/*
 * Request with uid, title, content and images, all strings. images is a single string rather than
 * a list.
 */
package com.evrovik.xlxh.bean.request;

public class EChatCreateClass {
    private String uid;
    private String title;
    private String content;
    private String images;

    public EChatCreateClass(String uid, String title, String content, String images) {
        this.uid = uid;
        this.title = title;
        this.content = content;
        this.images = images;
    }
}
