/*
 * Holds a response with three lists on top of what BaseBean provides: news_types, a list of id and
 * title pairs, and top and list, two lists of item records. TopBean and ListBean declare the same
 * ten String fields and give each one a getter and setter, so both can be read the same way,
 * though they share no common type. Every nested class implements Serializable and stores values
 * unchanged with no checks, so unset strings stay null.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean2 extends BaseBean {

    /**
     * Under JavaBeans naming, getNews_types and setNews_types describe a property named
     * news_types. Renaming only the field therefore leaves the property name seen through the
     * accessors unchanged.
     */
    private List<NewsTypesBean> news_types;
    private List<TopBean> top;
    private List<ListBean> list;

    public List<NewsTypesBean> getNews_types() {
        return news_types;
    }

    public void setNews_types(List<NewsTypesBean> news_types) {
        this.news_types = news_types;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds one type entry. id is the only int in this file, so an id that is never set reads as
     * 0, while a title that is never set reads as null; a caller cannot tell a real id 0 from an
     * unset one.
     */
    public static class NewsTypesBean implements Serializable {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * No explicit serialVersionUID is declared, so the computed default changes whenever fields
     * change, and instances serialized before such a change will not read back.
     */
    public static class TopBean implements Serializable {

        private String m_Delete;
        private String m_Type;
        private String m_CreateTime;
        private String m_Title;
        private String m_ImageTop;
        private String m_ImageLogo;
        private String m_Content;
        private String m_Top;
        private String m_MeetID;
        /**
         * Stored as a String, so comparing two ids needs equals; == compares references.
         */
        private String m_NewsID;

        public String getM_NewsID() {
            return m_NewsID;
        }

        public void setM_NewsID(String m_NewsID) {
            this.m_NewsID = m_NewsID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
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
    }

    /**
     * Same ten fields and accessors as TopBean, but the two are unrelated types, so a TopBean
     * cannot be passed where a ListBean is expected.
     */
    public static class ListBean implements Serializable {

        private String m_Delete;
        private String m_Type;
        private String m_CreateTime;
        private String m_Title;
        private String m_ImageTop;
        private String m_Content;
        private String m_NewsID;
        private String m_ImageLogo;
        private String m_Top;
        private String m_MeetID;

        public String getM_NewsID() {
            return m_NewsID;
        }

        public void setM_NewsID(String m_NewsID) {
            this.m_NewsID = m_NewsID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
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
    }
}
