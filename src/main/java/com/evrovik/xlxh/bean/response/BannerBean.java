/*
 * Data holder for a banner response. The outer bean keeps a list of jump types and a list of
 * banner entries, and each entry nests one extend object plus a list of images. Every nested class
 * is static and Serializable, so each can be created without an outer instance. Getters return the
 * stored reference as is and setters keep the caller's object without copying, so lists and nested
 * beans are shared. Unset references read as null and unset int fields read as 0.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean, so anything declared there is carried alongside jumptype and list. Only those
 * two fields are added here.
 */
public class BannerBean extends BaseBean {

    /**
     * Each entry pairs an int id with a name. The list is null, not empty, until setJumptype runs.
     */
    private List<JumptypeBean> jumptype;
    /**
     * Banner entries. No default list is created, so callers iterating it should check for null
     * first.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<JumptypeBean> getJumptype() {
        return jumptype;
    }

    public void setJumptype(List<JumptypeBean> jumptype) {
        this.jumptype = jumptype;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list by reference, so later changes the caller makes to it show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Can be built and serialized without a BannerBean. id is a primitive int and reads 0 if never
     * set.
     */
    public static class JumptypeBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One banner. Every scalar field is a String, so ordering and comparison on them are textual
     * unless the values are parsed first.
     */
    public static class ListBean implements Serializable {

        private String m_BannerID;
        /**
         * Held as text, so "10".compareTo("9") is negative and puts "10" before "9". Parse it to a
         * number before sorting by position.
         */
        private String m_PositionNo;
        /**
         * A String, while JumptypeBean.id is an int. Matching one against the other needs a parse,
         * for example Integer.parseInt("2") to match id 2.
         */
        private String m_JumpType;
        private String m_Platform;
        private String m_WebURL;
        private String m_JoinID;
        private String m_CreateTime;
        /**
         * One nested object per banner, null when absent. Serializing a ListBean also serializes
         * this object and its person field.
         */
        private ExtendBean extend;
        /**
         * Image entries with size and url. Like the other lists, it is null until set.
         */
        private List<MImageURLsBean> m_ImageURLs;

        public String getM_BannerID() {
            return m_BannerID;
        }

        public void setM_BannerID(String m_BannerID) {
            this.m_BannerID = m_BannerID;
        }

        public String getM_PositionNo() {
            return m_PositionNo;
        }

        public void setM_PositionNo(String m_PositionNo) {
            this.m_PositionNo = m_PositionNo;
        }

        public String getM_JumpType() {
            return m_JumpType;
        }

        public void setM_JumpType(String m_JumpType) {
            this.m_JumpType = m_JumpType;
        }

        public String getM_Platform() {
            return m_Platform;
        }

        public void setM_Platform(String m_Platform) {
            this.m_Platform = m_Platform;
        }

        public String getM_WebURL() {
            return m_WebURL;
        }

        public void setM_WebURL(String m_WebURL) {
            this.m_WebURL = m_WebURL;
        }

        public String getM_JoinID() {
            return m_JoinID;
        }

        public void setM_JoinID(String m_JoinID) {
            this.m_JoinID = m_JoinID;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public List<MImageURLsBean> getM_ImageURLs() {
            return m_ImageURLs;
        }

        public void setM_ImageURLs(List<MImageURLsBean> m_ImageURLs) {
            this.m_ImageURLs = m_ImageURLs;
        }

        /**
         * Carries many optional String fields in one flat class. Which of them are filled is not
         * decided here, so any may be null.
         */
        public static class ExtendBean implements Serializable {

            private String m_NewsID;
            private String m_ImageTop;
            private String m_Content;
            private String m_ImageLogo;
            private String m_Top;
            private String m_Title;
            private String m_Type;
            /**
             * Fields such as m_Delete and m_Top are Strings too. Calling equals on a constant with
             * the getter's result, rather than on the result itself, avoids a NullPointerException
             * when the field is unset.
             */
            private String m_Delete;

            private String m_MeetID;
            private String m_LiveID;
            private String m_LiveType;
            private String m_LPID;
            private String m_LiveAccount;
            /**
             * m_BeginTime and m_EndTime are text, so comparing times requires parsing them in
             * whatever format the values arrive in.
             */
            private String m_BeginTime;
            private String m_EndTime;
            private String m_Cover;
            private String m_Brief;
            private String m_End;
            private String m_VideoRecord;
            private String m_Courseware;

            private String m_CreateTime;
            /**
             * Nested LivePersonBean. Java serialization of an ExtendBean with a non-null person
             * needs LivePersonBean to be Serializable, otherwise writeObject throws
             * NotSerializableException.
             */
            private LivePersonBean person;

            public String getM_NewsID() {
                return m_NewsID;
            }

            public void setM_NewsID(String m_NewsID) {
                this.m_NewsID = m_NewsID;
            }

            public String getM_ImageTop() {
                return m_ImageTop;
            }

            public void setM_ImageTop(String m_ImageTop) {
                this.m_ImageTop = m_ImageTop;
            }

            public String getM_ImageLogo() {
                return m_ImageLogo;
            }

            public void setM_ImageLogo(String m_ImageLogo) {
                this.m_ImageLogo = m_ImageLogo;
            }

            public String getM_Content() {
                return m_Content;
            }

            public void setM_Content(String m_Content) {
                this.m_Content = m_Content;
            }

            public String getM_Top() {
                return m_Top;
            }

            public void setM_Top(String m_Top) {
                this.m_Top = m_Top;
            }

            public String getM_Type() {
                return m_Type;
            }

            public void setM_Type(String m_Type) {
                this.m_Type = m_Type;
            }

            public String getM_MeetID() {
                return m_MeetID;
            }

            public void setM_MeetID(String m_MeetID) {
                this.m_MeetID = m_MeetID;
            }

            public String getM_LiveID() {
                return m_LiveID;
            }

            public void setM_LiveID(String m_LiveID) {
                this.m_LiveID = m_LiveID;
            }

            public String getM_LiveType() {
                return m_LiveType;
            }

            public void setM_LiveType(String m_LiveType) {
                this.m_LiveType = m_LiveType;
            }

            public String getM_LPID() {
                return m_LPID;
            }

            public void setM_LPID(String m_LPID) {
                this.m_LPID = m_LPID;
            }

            public String getM_LiveAccount() {
                return m_LiveAccount;
            }

            public void setM_LiveAccount(String m_LiveAccount) {
                this.m_LiveAccount = m_LiveAccount;
            }

            public String getM_BeginTime() {
                return m_BeginTime;
            }

            public void setM_BeginTime(String m_BeginTime) {
                this.m_BeginTime = m_BeginTime;
            }

            public String getM_EndTime() {
                return m_EndTime;
            }

            public void setM_EndTime(String m_EndTime) {
                this.m_EndTime = m_EndTime;
            }

            public String getM_Title() {
                return m_Title;
            }

            public void setM_Title(String m_Title) {
                this.m_Title = m_Title;
            }

            public String getM_Cover() {
                return m_Cover;
            }

            public void setM_Cover(String m_Cover) {
                this.m_Cover = m_Cover;
            }

            public String getM_Brief() {
                return m_Brief;
            }

            public void setM_Brief(String m_Brief) {
                this.m_Brief = m_Brief;
            }

            public String getM_End() {
                return m_End;
            }

            public void setM_End(String m_End) {
                this.m_End = m_End;
            }

            public String getM_VideoRecord() {
                return m_VideoRecord;
            }

            public void setM_VideoRecord(String m_VideoRecord) {
                this.m_VideoRecord = m_VideoRecord;
            }

            public String getM_Courseware() {
                return m_Courseware;
            }

            public void setM_Courseware(String m_Courseware) {
                this.m_Courseware = m_Courseware;
            }

            /**
             * This m_CreateTime belongs to the extend object and is separate from ListBean's own
             * field of the same name.
             */
            public String getM_CreateTime() {
                return m_CreateTime;
            }

            public void setM_CreateTime(String m_CreateTime) {
                this.m_CreateTime = m_CreateTime;
            }

            public String getM_Delete() {
                return m_Delete;
            }

            public void setM_Delete(String m_Delete) {
                this.m_Delete = m_Delete;
            }

            public LivePersonBean getPerson() {
                return person;
            }

            public void setPerson(LivePersonBean person) {
                this.person = person;
            }
        }


        /**
         * Image size and url. width and height are ints that read 0 when absent.
         */
        public static class MImageURLsBean implements Serializable {

            /**
             * Aspect ratio example: width 750 and height 300 give 300f / 750 = 0.4. With width 0,
             * integer division throws ArithmeticException, while float division yields Infinity,
             * or NaN when height is also 0.
             */
            private int width;
            private int height;
            private String url;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            /**
             * Returns the url exactly as stored, with no trimming or checking, and null when
             * unset.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
