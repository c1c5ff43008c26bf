package com.evrovik.xlxh.bean.request;

/**
 * Request to change the password of a logged-in user: the old password and the new one.
 */
public class UpdatePwdClass {
    private String uid;
    private String oldpwd;
    private String newpwd;

    /**
     * All three values are set here at once; the class has no setters.
     */
    public UpdatePwdClass(String uid, String oldpwd, String newpwd) {
        this.uid = uid;
        this.oldpwd = oldpwd;
        this.newpwd = newpwd;
    }
}
