/*
 * Turns a Base64 upload reply into an image address: urlOf decodes the text, parses the JSON into
 * UploadImgBean with its nested UploadimgBean, and reads m_URL from the nested object.
 */
package com.evrovik.xlxh.bean.response;

import com.alibaba.fastjson.JSONObject;
import com.example.core.utils.rsa.Base64Util;

import java.nio.charset.Charset;

public class UploadImgBean {

    private UploadimgBean uploadimg;

    /**
     * The image address in an upload reply, whose body is Base64 text of UTF-8 JSON; null when the
     * body does not read so or holds no image.
     */
    public static String urlOf(String body) {
        UploadImgBean bean;
        try {
            bean = JSONObject.parseObject(new String(Base64Util.decode(body), Charset.forName("UTF-8")), UploadImgBean.class);
        } catch (RuntimeException e) {
            return null;
        }
        // Only m_URL is read; ret and exists are carried in the bean but play no part in the
        // result.
        return bean == null || bean.getUploadimg() == null ? null : bean.getUploadimg().getM_URL();
    }

    public UploadimgBean getUploadimg() {
        return uploadimg;
    }

    public void setUploadimg(UploadimgBean uploadimg) {
        this.uploadimg = uploadimg;
    }

    public static class UploadimgBean {

        private int ret;
        private int exists;
        private String m_URL;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public int getExists() {
            return exists;
        }

        public void setExists(int exists) {
            this.exists = exists;
        }

        public String getM_URL() {
            return m_URL;
        }

        public void setM_URL(String m_URL) {
            this.m_URL = m_URL;
        }
    }
}
