/*
 * Response bean holding a list of comment rows, each a Serializable DataBean of String fields.
 * toString methods at both levels render the whole list as text.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ChatCommentListBean extends BaseBean {
    /**
     * Null until setData runs. getData hands back this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list without copying, so later edits the caller makes to it appear in
     * toString output.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Delegates to the list's toString, which calls DataBean.toString for each element. A null
     * list prints as ChatCommentListBean{data=null}.
     */
    @Override
    public String toString() {
        return "ChatCommentListBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested and Serializable, so rows can be held or passed around without the outer bean.
     */
    public static class DataBean implements Serializable {

        /**
         * All nine fields are Strings, including m_CreateTime and m_Delete, so any ordering or
         * equality test on them is textual.
         */
        private String m_EChatCommentID;
        private String m_EChatID;
        private String m_UID;
        private String m_Content;
        private String m_Delete;
        private String m_CreateTime;
        private String m_Name;
        private String m_Phone;
        private String m_FaceImgURL;

        public String getM_EChatCommentID() {
            return m_EChatCommentID;
        }

        public void setM_EChatCommentID(String m_EChatCommentID) {
            this.m_EChatCommentID = m_EChatCommentID;
        }

        public String getM_EChatID() {
            return m_EChatID;
        }

        public void setM_EChatID(String m_EChatID) {
            this.m_EChatID = m_EChatID;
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

        /**
         * Wraps each value in single quotes. An unset field prints as the word null inside them,
         * for example m_Name='null', which looks the same as a field holding the literal string
         * "null".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "m_EChatCommentID='" + m_EChatCommentID + '\'' +
                    ", m_EChatID='" + m_EChatID + '\'' +
                    ", m_UID='" + m_UID + '\'' +
                    ", m_Content='" + m_Content + '\'' +
                    ", m_Delete='" + m_Delete + '\'' +
                    ", m_CreateTime='" + m_CreateTime + '\'' +
                    ", m_Name='" + m_Name + '\'' +
                    ", m_Phone='" + m_Phone + '\'' +
                    ", m_FaceImgURL='" + m_FaceImgURL + '\'' +
                    '}';
        }
    }
}
