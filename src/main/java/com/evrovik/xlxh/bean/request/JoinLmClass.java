package com.evrovik.xlxh.bean.request;

/**
 * Request to join the union ("unionunitsignup"): the user, the unit, the contact's name, phone and
 * e-mail, and the unit's province and city.
 */
public class JoinLmClass {
    /**
     * The setters store every value as given, so any check on the phone or e-mail format must
     * happen before they are called.
     */
    private String uid;
    private String unitname;
    private String name;
    private String phone;
    private String email;
    private String province;
    private String city;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
