package com.evrovik.xlxh.bean.request;

/**
 * Request of one page of a meeting's videos ("getmeetvideo"); an empty lastid asks for the first
 * page.
 */
public class MeetingVideoListClass {
    /**
     * Unlike the meeting comment request, this one also carries the user's id.
     */
    private String uid;
    private String meetid;
    private String lastid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }
}
