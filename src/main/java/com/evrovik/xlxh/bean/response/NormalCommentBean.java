/*
 * Holds a list of comment entries, each with text fields and one nested user record.
 * NormalCommentBean extends BaseBean and wraps only the list. ListBean is one comment and UserBean
 * the person attached to it, so data runs from the outer list to an entry to its user. Every value
 * is a plain field with a getter and setter: nothing is checked, converted or computed, and each
 * field stays null until its setter runs.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NormalCommentBean  extends BaseBean {

    /**
     * setList keeps the caller's list reference without copying, so later changes to that list
     * show through getList, and a null stays null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Times, flags and ids are all kept as String, so any comparison or date handling is left
         * to the caller.
         */
        private String m_Content;
        private String m_CreateTime;
        private String m_Verify;
        private String m_NewsID;
        private String m_UID;
        private String m_CommentID;
        /**
         * The nested user has its own m_UID beside the entry's m_UID, and nothing here ties the
         * two together.
         */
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
         * Implements Serializable because ListBean does and holds one in user; without it,
         * serializing an entry with a non-null user would throw NotSerializableException.
         */
        public static class UserBean implements Serializable {

            private String m_FaceImgURL;
            private String m_UID;
            private String m_Name;
            private String m_Phone;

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
