/*
 * Request holding one liveid, which can be changed through its setter and is null until set.
 */
package com.evrovik.xlxh.bean.request;

public class LiveCourseWareClass {
    private String liveid;

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }
}
