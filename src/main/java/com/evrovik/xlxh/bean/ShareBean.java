package com.evrovik.xlxh.bean;

import com.umeng.socialize.media.UMImage;

/**
 * What a share sheet shares: the page's title, text, image and link, and the thumbnail the sheet
 * makes from the image.
 */
public class ShareBean {
    private String title;
    private String content;
    private String imgPath;
    private String contentUrl;
    /**
     * The thumbnail is a separate field from imgPath; setting either one leaves the other
     * unchanged, so the caller keeps them in step.
     */
    private UMImage image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public UMImage getImage() {
        return image;
    }

    public void setImage(UMImage image) {
        this.image = image;
    }
}
