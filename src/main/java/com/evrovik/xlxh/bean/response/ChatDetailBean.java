/*
 * Response bean whose data holds one DataBean rather than a list. The row mixes String fields with
 * three int fields.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;

/**
 * Extends BaseBean and adds only the data field, which is null until setData is called.
 */
public class ChatDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the same field names as ChatListBean.DataBean, but m_CommentNum and m_IncenseNum are
     * ints here, and there is an extra m_IsIncense.
     */
    public static class DataBean implements Serializable {

        private String m_EChatID;
        private String m_UID;
        private String m_Title;
        private String m_Content;
        /**
         * m_Images is one String, not a list, and this class does no splitting of it.
         */
        private String m_Images;
        /**
         * m_PV is text even though the counters below are ints, so it must be parsed before any
         * arithmetic.
         */
        private String m_PV;
        private String m_Delete;
        private String m_Verify;
        private String m_CreateTime;
        /**
         * Primitive ints default to 0, so an unset count reads 0 and cannot be told apart from a
         * real zero.
         */
        private int m_CommentNum;
        private int m_IncenseNum;
        /**
         * An int, not a boolean. When unset it reads 0, the same as an explicit 0.
         */
        private int m_IsIncense;
        private String m_Name;
        private String m_Phone;
        private String m_FaceImgURL;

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

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_Content() {
            return m_Content;
        }

        public void setM_Content(String m_Content) {
            this.m_Content = m_Content;
        }

        public String getM_Images() {
            return m_Images;
        }

        public void setM_Images(String m_Images) {
            this.m_Images = m_Images;
        }

        public String getM_PV() {
            return m_PV;
        }

        public void setM_PV(String m_PV) {
            this.m_PV = m_PV;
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

        public int getM_CommentNum() {
            return m_CommentNum;
        }

        public void setM_CommentNum(int m_CommentNum) {
            this.m_CommentNum = m_CommentNum;
        }

        public int getM_IncenseNum() {
            return m_IncenseNum;
        }

        /**
         * No range check is done, so a negative or any other int is stored as given.
         */
        public void setM_IncenseNum(int m_IncenseNum) {
            this.m_IncenseNum = m_IncenseNum;
        }

        public int getM_IsIncense() {
            return m_IsIncense;
        }

        /**
         * Stores any int as given. No mapping to true or false is applied here.
         */
        public void setM_IsIncense(int m_IsIncense) {
            this.m_IsIncense = m_IsIncense;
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
