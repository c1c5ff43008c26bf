/*
 * Holds a list of live-stream comments, each with its author's profile, as plain fields set and
 * read through getters and setters. Each level has a toString that embeds the level below it, so
 * printing the outer bean prints every comment and user in one string.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LiveCommentListBean extends BaseBean {

    /**
     * Comment entries, stored by reference and null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Builds "LiveCommentListBean{list=...}". The list part comes from List.toString, which calls
     * ListBean.toString on each element; a null list prints as list=null.
     */
    @Override
    public String toString() {
        return "LiveCommentListBean{" +
                "list=" + list +
                '}';
    }

    /**
     * One comment. It keeps its own m_UID besides the nested user's m_UID, and nothing here keeps
     * the two equal.
     */
    public static class ListBean implements Serializable{

        private String m_CommentID;
        private String m_LiveID;
        private String m_UID;
        private String m_Content;
        private String m_CreateTime;
        /**
         * Author profile for this comment, null when absent; toString then prints user=null.
         */
        private UserBean user;

        public String getM_CommentID() {
            return m_CommentID;
        }

        public void setM_CommentID(String m_CommentID) {
            this.m_CommentID = m_CommentID;
        }

        public String getM_LiveID() {
            return m_LiveID;
        }

        public void setM_LiveID(String m_LiveID) {
            this.m_LiveID = m_LiveID;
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
         * Each string field is wrapped in single quotes even when null, so missing content prints
         * as m_Content='null'. The user part is printed without quotes, via UserBean.toString or
         * as null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "m_CommentID='" + m_CommentID + '\'' +
                    ", m_LiveID='" + m_LiveID + '\'' +
                    ", m_UID='" + m_UID + '\'' +
                    ", m_Content='" + m_Content + '\'' +
                    ", m_CreateTime='" + m_CreateTime + '\'' +
                    ", user=" + user +
                    '}';
        }

        /**
         * Author fields held as strings: id, phone, face image URL and name.
         */
        public static class UserBean implements Serializable{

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

            /**
             * The output includes the phone and face image URL beside the id and name. With only
             * m_UID set to "7", the result is UserBean{m_UID='7', m_Phone='null',
             * m_FaceImgURL='null', m_Name='null'}.
             */
            @Override
            public String toString() {
                return "UserBean{" +
                        "m_UID='" + m_UID + '\'' +
                        ", m_Phone='" + m_Phone + '\'' +
                        ", m_FaceImgURL='" + m_FaceImgURL + '\'' +
                        ", m_Name='" + m_Name + '\'' +
                        '}';
            }
        }
    }
}
