/*
 * Holds a count and a list of video comment entries, each carrying the comment text together with
 * the poster's name, phone and face image. VideoCommentBean extends BaseBean. Its DataBean is also
 * the element type of VideoCollectBean.DataBean's list, so the same entry class serves both.
 * Fields are plain values with getters and setters and no checks.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoCommentBean extends BaseBean {

    /**
     * count is text, not a number, and nothing compares it with data.size(); parse it before doing
     * arithmetic.
     */
    private String count;
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable like the other entry beans, since VideoCollectBean.DataBean holds a list of
     * these.
     */
    public static class DataBean implements Serializable {

        private String m_VideoCommentID;
        private String m_VideoID;
        /**
         * m_UID sits beside the poster's m_Name, m_Phone and m_FaceImgURL, which lie flat on the
         * entry instead of in a nested user object as in NormalCommentBean.
         */
        private String m_UID;
        private String m_Content;
        private String m_Delete;
        /**
         * m_Delete, m_Verify and m_CreateTime are text, so any filtering on them compares strings.
         */
        private String m_Verify;
        private String m_CreateTime;
        private String m_Name;
        private String m_Phone;
        private String m_FaceImgURL;

        public String getM_VideoCommentID() {
            return m_VideoCommentID;
        }

        public void setM_VideoCommentID(String m_VideoCommentID) {
            this.m_VideoCommentID = m_VideoCommentID;
        }

        public String getM_VideoID() {
            return m_VideoID;
        }

        public void setM_VideoID(String m_VideoID) {
            this.m_VideoID = m_VideoID;
        }

        public String getM_UID() {
            return m_UID;
        }

        public void setM_UID(String m_UID) {
            this.m_UID = m_UID;
        }

        public String getM_Content() {
            return m_Content;
        }

        public void setM_Content(String m_Content) {
            this.m_Content = m_Content;
        }

        public String getM_Delete() {
            return m_Delete;
        }

        public void setM_Delete(String m_Delete) {
            this.m_Delete = m_Delete;
        }

        public String getM_Verify() {
            return m_Verify;
        }

        public void setM_Verify(String m_Verify) {
            this.m_Verify = m_Verify;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_Phone() {
            return m_Phone;
        }

        public void setM_Phone(String m_Phone) {
            this.m_Phone = m_Phone;
        }

        public String getM_FaceImgURL() {
            return m_FaceImgURL;
        }

        public void setM_FaceImgURL(String m_FaceImgURL) {
            this.m_FaceImgURL = m_FaceImgURL;
        }
    }
}
