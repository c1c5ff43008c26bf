/*
 * Holds a response carrying two lists of item records, top and list, on top of what BaseBean
 * provides, and renders both lists in toString. TopBean and ListBean hold the same kinds of String
 * fields for an item, such as id, title, type, images, content, a top value and creation time,
 * each reached through plain getters and setters with no checks. Videoinfo holds one string that
 * fastjson binds to the JSON key "default" through its JSONField annotation.
 */
package com.evrovik.xlxh.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.core.network.BaseBean;

import java.util.List;

public class NewsListBean extends BaseBean {

    private List<TopBean> top;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, or null if setTop was never called.
     */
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
     * Each list is turned into text by its own toString, which calls toString on every element.
     * TopBean and ListBean do not override toString, so their elements show as class name and
     * hash. For example, an empty top and a list that was never set give NewsListBean{top=[],
     * list=null}.
     */
    @Override
    public String toString() {
        return "NewsListBean{" +
                "top=" + top +
                ", list=" + list +
                '}';
    }

    /**
     * All fields are Strings, so a value that is absent stays null rather than taking a numeric
     * default. Unlike the item classes in NewsListBean2, this class does not implement
     * Serializable.
     */
    public static class TopBean {

        private String m_Delete;
        private String m_Type;
        private String m_Favorite;
        private String m_CreateTime;
        private String m_Title;
        private String m_SubTitle;
        private String m_ImageTop;
        private String m_ImageLogo;
        private String m_VideoID;
        private String m_NewsID;
        private String m_MeetID;
        private String m_Content;
        private String m_Top;

        public String getM_Top() {
            return m_Top;
        }

        public void setM_Top(String m_Top) {
            this.m_Top = m_Top;
        }

        /**
         * Typed as this file's own inner Videoinfo class, not as the NewsVideoinfoBean that
         * NewsListBean3 uses. Placing a field among the methods does not change how it behaves.
         */
        private Videoinfo videoinfo;

        public String getM_NewsID() {
            return m_NewsID;
        }

        public void setM_NewsID(String m_NewsID) {
            this.m_NewsID = m_NewsID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public String getM_Type() {
            return m_Type;
        }

        public void setM_Type(String m_Type) {
            this.m_Type = m_Type;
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
    }

    /**
     * Same field set as TopBean in a different order; field order has no effect on binding values
     * by name.
     */
    public static class ListBean {

        private String m_Delete;
        private String m_Type;
        private String m_SubTitle;
        private String m_Favorite;
        private String m_CreateTime;
        private String m_Title;
        private String m_ImageTop;
        private String m_VideoID;
        private String m_Content;
        private String m_ImageLogo;
        private String m_MeetID;
        private Videoinfo videoinfo;
        private String m_NewsID;
        private String m_Top;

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
    }

    /**
     * Declared without static, so every Videoinfo instance is tied to an enclosing NewsListBean
     * instance, unlike the static nested item classes.
     */
    public class Videoinfo {

        // "default" is a Java keyword, so the JSON key is mapped explicitly
        @JSONField(name = "default")
        private String defaultStr;

        /**
         * The getter and setter use the Java-side name defaultStr. The JSON key stays "default"
         * only because of the annotation on the field, so renaming the field keeps the key, while
         * removing the annotation would not.
         */
        public String getDefaultStr() {
            return defaultStr;
        }

        public void setDefaultStr(String defaultStr) {
            this.defaultStr = defaultStr;
        }
    }
}
