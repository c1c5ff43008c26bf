/*
 * Request holding a mobile string. The field is package-private, so code in the same package may
 * also set it directly.
 */
package com.evrovik.xlxh.bean.request;

public class SendSmsVerCodeClass {

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
