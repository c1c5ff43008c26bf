/*
 * Adds an echatid to the fields inherited from NormalListClass. echatid stays null until
 * setEchatid is called.
 */
package com.evrovik.xlxh.bean.request;

public class GetChatCommentClass extends NormalListClass {
    private String echatid;

    public String getEchatid() {
        return echatid;
    }

    public void setEchatid(String echatid) {
        this.echatid = echatid;
    }
}
