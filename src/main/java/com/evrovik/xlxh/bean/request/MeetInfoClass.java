/*
 * Request holding one meetid, which is null until setMeetid is called.
 */
package com.evrovik.xlxh.bean.request;

public class MeetInfoClass {
    private String meetid;

    public String getMeetid() {
        return meetid;
    }

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }
}
