/*
 * Carries one user's profile under a single data object: UserInfoBean extends BaseBean and holds a
 * DataBean with the profile values. Every value is a plain field with a getter and setter and no
 * checks, so unset fields stay null, or 0 for message.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;

public class UserInfoBean extends BaseBean {

    /**
     * Null until set, so callers must check getData() before a chained call such as
     * getData().getM_Name().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so the profile object can go through Java serialization on its own; its fields
     * are String and int, which serialize as they are.
     */
    public static class DataBean implements Serializable {
        private String m_FaceImgURL;
        private String m_UID;
        private String m_Phone;
        private String m_Name;
        /**
         * Age, sex, flags and times are text, not numbers or dates, so callers must parse them; an
         * m_Age of "30" stays the string "30".
         */
        private String m_Sex;
        private String m_Age;
        private String m_Delete;
        private String m_Disable;
        private String m_LastLoginTime;
        private String m_CreateTime;
        /**
         * The only int field; an unset value reads 0, which cannot be told apart from a real 0.
         */
        private int message;

        public String getM_UID() {
            return m_UID;
        }

        public void setM_UID(String m_UID) {
            this.m_UID = m_UID;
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

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_Sex() {
            return m_Sex;
        }

        public void setM_Sex(String m_Sex) {
            this.m_Sex = m_Sex;
        }

        public String getM_Age() {
            return m_Age;
        }

        public void setM_Age(String m_Age) {
            this.m_Age = m_Age;
        }

        public String getM_Delete() {
            return m_Delete;
        }

        public void setM_Delete(String m_Delete) {
            this.m_Delete = m_Delete;
        }

        public String getM_Disable() {
            return m_Disable;
        }

        public void setM_Disable(String m_Disable) {
            this.m_Disable = m_Disable;
        }

        public String getM_LastLoginTime() {
            return m_LastLoginTime;
        }

        public void setM_LastLoginTime(String m_LastLoginTime) {
            this.m_LastLoginTime = m_LastLoginTime;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public int getMessage() {
            return message;
        }

        public void setMessage(int message) {
            this.message = message;
        }
    }
}
