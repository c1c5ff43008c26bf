package com.evrovik.xlxh.bean.request;

/**
 * Request of a registration: the mobile, the password and the SMS code sent to that mobile.
 */
public class RegisterClass {
    private String mobile;
    private String pwd;
    /**
     * The SMS code for this mobile travels in the same request as the password.
     */
    private String vcode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
