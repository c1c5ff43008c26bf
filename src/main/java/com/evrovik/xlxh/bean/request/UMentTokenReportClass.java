/*
 * Request pairing a uid with umengtoken. Both are set once in the constructor.
 */
package com.evrovik.xlxh.bean.request;

public class UMentTokenReportClass {
    private String uid;
    private String umengtoken;

    public UMentTokenReportClass(String uid, String umengtoken) {
        this.uid = uid;
        this.umengtoken = umengtoken;
    }
}
