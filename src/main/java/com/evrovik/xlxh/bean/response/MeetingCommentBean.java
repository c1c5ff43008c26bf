/*
 * Holds a BaseBean response listing entries, each with String fields and a nested UserBean. Both
 * nested classes implement Serializable and hold only Strings or that nested bean, so a single
 * entry with its user can be passed on through default Java serialization. Accessors store and
 * return references unchanged.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MeetingCommentBean extends BaseBean {

    /**
     * Null until set; code that iterates it must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String m_CommentID;
        private String m_MeetID;
        /**
         * The nested user carries its own m_UID; nothing here keeps the two equal, so code should
         * read one source consistently.
         */
        private String m_UID;
        private String m_Content;
        /**
         * Kept as a String and only stored; this class does not filter entries on it.
         */
        private String m_Verify;
        private String m_CreateTime;
        /**
         * Null when unset, so code reading getUser().getM_Name() must check getUser() first.
         */
        private UserBean user;

        public String getM_CommentID() {
            return m_CommentID;
        }

        public void setM_CommentID(String m_CommentID) {
            this.m_CommentID = m_CommentID;
        }

        public String getM_MeetID() {
            return m_MeetID;
        }

        public void setM_MeetID(String m_MeetID) {
            this.m_MeetID = m_MeetID;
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
         * Serializable and String-only, so default serialization of an entry carries the user
         * completely.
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
