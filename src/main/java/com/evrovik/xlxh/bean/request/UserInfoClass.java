/*
 * Request holding a uid. The field is package-private and also has accessors.
 */
package com.evrovik.xlxh.bean.request;

public class UserInfoClass {

    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
