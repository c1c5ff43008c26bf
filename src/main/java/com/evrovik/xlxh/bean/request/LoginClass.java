/*
 * Gathers the login form as strings through setters alone; it has no getters, so nothing in this
 * class reads the values back once set.
 */
package com.evrovik.xlxh.bean.request;

/**
 * Request of a login: the mobile and password, with the last known location.
 */
public class LoginClass {
    private String mobile;
    private String pwd;
    /**
     * Latitude and longitude are text, not numbers, so their format is whatever the caller passes
     * in.
     */
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String county;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
