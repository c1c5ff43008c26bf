/*
 * Common request fields with no setters. os is fixed to android, and deviceName joins Build.BRAND
 * and Build.MODEL with no separator when the object is constructed.
 */
package com.evrovik.xlxh.bean;

import android.os.Build;

public class BaseReqClass {
    private String os = "android";
    private String deviceToken;
    private String deviceName = Build.BRAND + Build.MODEL;
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String district;
    protected String versionCode;
    protected String versionName;
}
