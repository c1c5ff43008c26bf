/*
 * Wraps one video address; containsTheUrl compares an object with it by equals and answers false
 * for null.
 */
package com.evrovik.xlxh.view.video;

/**
 * 描述：播放器的视频源（地址）
 */
public class JZDataSource {

    public final String url;

    public JZDataSource(String url) {
        this.url = url;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object url) {
        return url != null && url.equals(this.url);
    }
}
