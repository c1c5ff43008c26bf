package com.evrovik.xlxh.view.video;

/**
 * 描述：播放器的视频源（地址和标题）
 */
public class JZDataSource {

    public final String url;
    public final String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object url) {
        return url != null && url.equals(this.url);
    }
}
