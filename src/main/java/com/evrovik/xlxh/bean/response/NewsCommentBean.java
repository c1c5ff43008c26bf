/*
 * Holds a response whose list carries comment records on top of what BaseBean provides. Each
 * comment keeps its ids, content, a verify value and creation time as Strings, plus a nested
 * UserBean in user with an id, phone, face image URL and name. Setters store values unchanged and
 * getters return them with no checks, so any value never set stays null.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsCommentBean extends BaseBean {

    /**
     * Null until setList is called; getList returns the same list object that was stored, so
     * changes made through it show in this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable without an explicit serialVersionUID, so the default one is computed
     * from the class shape and changes when fields are added or removed. Its user field must stay
     * Serializable for Java serialization of a whole comment to succeed.
     */
    public static class ListBean implements Serializable {

        private String m_CommentID;
        private String m_NewsID;
        /**
         * This m_UID and user.m_UID are set separately, and nothing in this class keeps them
         * equal.
         */
        private String m_UID;
        private String m_Content;
        private String m_Verify;
        private String m_CreateTime;
        private UserBean user;

        public String getM_CommentID() {
            return m_CommentID;
        }

        public void setM_CommentID(String m_CommentID) {
            this.m_CommentID = m_CommentID;
        }

        public String getM_NewsID() {
            return m_NewsID;
        }

        public void setM_NewsID(String m_NewsID) {
            this.m_NewsID = m_NewsID;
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Also Serializable, which lets a ListBean holding it go through Java serialization; all
         * four fields are Strings and default to null.
         */
        public static class UserBean implements Serializable {

            private String m_UID;
            private String m_Phone;
            private String m_FaceImgURL;
            private String m_Name;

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
        }
    }
}
