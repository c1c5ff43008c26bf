/*
 * Holds a response with four lists on top of what BaseBean provides: top and list hold item
 * records, and deplist and cooplist hold link records. TopBean and ListBean share the same twelve
 * fields, and each can carry a NewsVideoinfoBean in videoinfo next to a separate m_VideoID string.
 * DeplistBean can carry a NewsVideoinfoBean too, while CooplistBean has none. Setters store values
 * unchanged and getters return them, so nothing here ties m_VideoID to the id inside videoinfo.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.util.List;

public class NewsListBean3 extends BaseBean {

    /**
     * Each list stays null until its setter is called, so a reader must check for null before
     * iterating.
     */
    private List<TopBean> top;
    private List<ListBean> list;
    /**
     * deplist and cooplist are separate lists of separate types, even though their elements share
     * most fields.
     */
    private List<DeplistBean> deplist;
    private List<CooplistBean> cooplist;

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

    public List<DeplistBean> getDeplist() {
        return deplist;
    }

    public void setDeplist(List<DeplistBean> deplist) {
        this.deplist = deplist;
    }

    public List<CooplistBean> getCooplist() {
        return cooplist;
    }

    public void setCooplist(List<CooplistBean> cooplist) {
        this.cooplist = cooplist;
    }

    /**
     * Does not implement Serializable, yet its videoinfo field holds a NewsVideoinfoBean, which
     * does. A TopBean therefore cannot go through Java serialization, even though its video part
     * can.
     */
    public static class TopBean {

        private String m_NewsID;
        private String m_Title;
        private String m_SubTitle;
        private String m_Type;
        private String m_Content;
        private String m_ImageLogo;
        private String m_ImageTop;
        private String m_MeetID;
        private String m_Favorite;
        private String m_CreateTime;
        /**
         * This plain string sits next to videoinfo, which has its own m_VideoID. The two are set
         * independently, so they may differ, or either may be null.
         */
        private String m_VideoID;
        /**
         * Points to the shared NewsVideoinfoBean type from its own file, unlike NewsListBean,
         * which nests its own Videoinfo class.
         */
        private NewsVideoinfoBean videoinfo;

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

        public String getM_SubTitle() {
            return m_SubTitle;
        }

        public void setM_SubTitle(String m_SubTitle) {
            this.m_SubTitle = m_SubTitle;
        }

        public String getM_Type() {
            return m_Type;
        }

        public void setM_Type(String m_Type) {
            this.m_Type = m_Type;
        }

        public String getM_Content() {
            return m_Content;
        }

        public void setM_Content(String m_Content) {
            this.m_Content = m_Content;
        }

        public String getM_ImageLogo() {
            return m_ImageLogo;
        }

        public void setM_ImageLogo(String m_ImageLogo) {
            this.m_ImageLogo = m_ImageLogo;
        }

        public String getM_ImageTop() {
            return m_ImageTop;
        }

        public void setM_ImageTop(String m_ImageTop) {
            this.m_ImageTop = m_ImageTop;
        }

        public String getM_MeetID() {
            return m_MeetID;
        }

        public void setM_MeetID(String m_MeetID) {
            this.m_MeetID = m_MeetID;
        }

        public String getM_Favorite() {
            return m_Favorite;
        }

        public void setM_Favorite(String m_Favorite) {
            this.m_Favorite = m_Favorite;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        /**
         * Returns the stored object itself, so changes made through the returned reference show
         * wherever else that object is held.
         */
        public NewsVideoinfoBean getVideoinfo() {
            return videoinfo;
        }

        public void setVideoinfo(NewsVideoinfoBean videoinfo) {
            this.videoinfo = videoinfo;
        }

        public String getM_VideoID() {
            return m_VideoID;
        }

        public void setM_VideoID(String m_VideoID) {
            this.m_VideoID = m_VideoID;
        }
    }

    /**
     * Same twelve fields as TopBean with its accessors in a different order; the order has no
     * effect on behaviour.
     */
    public static class ListBean {

        private String m_NewsID;
        private String m_Title;
        private String m_SubTitle;
        private String m_Type;
        private String m_Content;
        private String m_ImageLogo;
        private String m_ImageTop;
        private String m_MeetID;
        private String m_Favorite;
        private String m_CreateTime;
        private String m_VideoID;
        private NewsVideoinfoBean videoinfo;

        public String getM_SubTitle() {
            return m_SubTitle;
        }

        public void setM_SubTitle(String m_SubTitle) {
            this.m_SubTitle = m_SubTitle;
        }

        public String getM_Favorite() {
            return m_Favorite;
        }

        public void setM_Favorite(String m_Favorite) {
            this.m_Favorite = m_Favorite;
        }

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

        public String getM_VideoID() {
            return m_VideoID;
        }

        public void setM_VideoID(String m_VideoID) {
            this.m_VideoID = m_VideoID;
        }

        public NewsVideoinfoBean getVideoinfo() {
            return videoinfo;
        }

        public void setVideoinfo(NewsVideoinfoBean videoinfo) {
            this.videoinfo = videoinfo;
        }
    }

    /**
     * Keyed by m_DepartmentID rather than m_NewsID. weburl lacks the m_ prefix the other fields
     * carry, so its accessors are getWeburl and setWeburl, and its bean property name is weburl.
     */
    public static class DeplistBean {

        private String m_DepartmentID;
        private String m_Title;
        private String weburl;
        private String m_ImageLogo;
        private String m_CreateTime;
        /**
         * DeplistBean is the only link record here that can carry a NewsVideoinfoBean;
         * CooplistBean has no such field.
         */
        private NewsVideoinfoBean videoinfo;

        public NewsVideoinfoBean getVideoinfo() {
            return videoinfo;
        }

        public void setVideoinfo(NewsVideoinfoBean videoinfo) {
            this.videoinfo = videoinfo;
        }

        public String getM_DepartmentID() {
            return m_DepartmentID;
        }

        public void setM_DepartmentID(String m_DepartmentID) {
            this.m_DepartmentID = m_DepartmentID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_ImageLogo() {
            return m_ImageLogo;
        }

        public void setM_ImageLogo(String m_ImageLogo) {
            this.m_ImageLogo = m_ImageLogo;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }

    /**
     * Same shape as DeplistBean minus videoinfo, with m_CooperationID as its id. Like the other
     * nested classes in this file, it does not implement Serializable.
     */
    public static class CooplistBean {

        private String m_CooperationID;
        private String m_Title;
        private String weburl;
        private String m_ImageLogo;
        private String m_CreateTime;

        public String getM_CooperationID() {
            return m_CooperationID;
        }

        public void setM_CooperationID(String m_CooperationID) {
            this.m_CooperationID = m_CooperationID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_ImageLogo() {
            return m_ImageLogo;
        }

        public void setM_ImageLogo(String m_ImageLogo) {
            this.m_ImageLogo = m_ImageLogo;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        /**
         * Returns whatever string was stored; nothing here checks that it forms a valid URL.
         */
        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
