/*
 * Request holding a single package-private id, which is null until setId is called.
 */
package com.evrovik.xlxh.bean.request;

public class XLDHVideoDetailsClass {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
