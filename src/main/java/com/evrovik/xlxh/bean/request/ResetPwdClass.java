/*
 * Request carrying mobile, vcode and newpwd as strings, set only by the constructor.
 */
package com.evrovik.xlxh.bean.request;

public class ResetPwdClass {
    private String mobile;
    private String vcode;
    private String newpwd;

    public ResetPwdClass(String mobile, String vcode, String newpwd) {
        this.mobile = mobile;
        this.vcode = vcode;
        this.newpwd = newpwd;
    }
}
