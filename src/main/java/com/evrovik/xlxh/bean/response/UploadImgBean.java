package com.evrovik.xlxh.bean.response;

/**
 * Wraps the upload result under an "uploadimg" key rather than at the top level, and does not
 * extend BaseBean like the other responses.
 */
public class UploadImgBean {

    private UploadimgBean uploadimg;

    public UploadimgBean getUploadimg() {
        return uploadimg;
    }

    public void setUploadimg(UploadimgBean uploadimg) {
        this.uploadimg = uploadimg;
    }

    /**
     * ret and exists are plain ints, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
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
