package com.evrovik.xlxh.bean.request;

/**
 * Request of the lives of one lecturer (m_LPID); without one, of all lecturers.
 */
public class LiveListClass {
    private String lpid;

    /**
     * This may be null; ExpertFragment passes null when no lecturer was handed in.
     */
    public void setLpid(String lpid) {
        this.lpid = lpid;
    }
}
