/*
 * Request carrying uid, mobile, vcode and newmobile, in that constructor order. Passing the two
 * phone arguments in reverse order silently swaps the fields.
 */
package com.evrovik.xlxh.bean.request;

public class UpdatePhoneClass {
    private String uid;
    private String mobile;
    private String vcode;
    private String newmobile;

    public UpdatePhoneClass(String uid, String mobile, String vcode, String newmobile) {
        this.uid = uid;
        this.mobile = mobile;
        this.vcode = vcode;
        this.newmobile = newmobile;
    }
}
