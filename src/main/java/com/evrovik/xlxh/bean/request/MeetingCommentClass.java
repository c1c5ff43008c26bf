package com.evrovik.xlxh.bean.request;

/**
 * Request of one page of a meeting's comments ("getmeetcomment"); an empty lastid asks for the
 * first page.
 */
public class MeetingCommentClass {
    /**
     * Only the meeting and the paging key are sent, with no user id.
     */
    private String meetid;
    private String lastid;

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }
}
