/*
 * Collects one sign-up as five strings, each set by its own setter without any check, so an unset
 * field stays null.
 */
package com.evrovik.xlxh.bean.request;

/**
 * Request that signs a person up for one meeting ("meetsignup").
 */
public class MeetSignUpClass {
    /**
     * Names which meeting the sign-up is for; the other four fields describe the person.
     */
    private String meetid;
    private String name;
    private String phone;
    private String email;
    private String unit;

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
