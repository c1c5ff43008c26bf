package com.evrovik.xlxh.bean.request;

/**
 * Request of the version check: the app's version, its platform and its market channel.
 */
public class VersionClass {
    private String v;
    private String platform;
    private String channel;

    /**
     * Values can only be set through this constructor; there are no setters to change them later.
     */
    public VersionClass(String v, String platform, String channel) {
        this.v = v;
        this.platform = platform;
        this.channel = channel;
    }
}
