/*
 * Holds a video list reply: a list of video entries and a list of AdimgBean entries, each a nested
 * bean with one getter and setter per field. Every field is a String or a list of strings, so
 * counts, flags, IDs and times arrive as text, and any caller that compares or sorts them must
 * parse them itself. Nothing here validates or converts. Both lists and all fields stay null until
 * a setter runs, so readers should check for null before looping.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/*
 *视频列表
 */

public class XLDHVideoListBean extends BaseBean{
    /**
     * Video entries in the order they were set. getList hands back this same list object, so
     * changes made through it show in the bean.
     */
    private List<ListBean> list;
    /**
     * Independent of list: it may be null or empty while list has entries, and the reverse.
     */
    private List<AdimgBean> adimg;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<AdimgBean> getAdimg() {
        return adimg;
    }

    public void setAdimg(List<AdimgBean> adimg) {
        this.adimg = adimg;
    }

    /**
     * One video entry. It implements Serializable on its own, so a single entry can be written
     * with Java serialization without the outer bean. That holds as long as the list set into
     * m_DoctorList is itself serializable, since every other field is a String.
     */
    public static class ListBean implements Serializable {
        private String m_VideoID;

        private String m_Title;

        private String m_ImageUrl;

        private String m_VideoUrl;

        private String m_VideoHDUrl;

        private String m_VideoPreviewUrl;

        /**
         * Type, visit count and enabled state are text, not enums or numbers. Any numeric
         * comparison needs a parse first, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String m_VideoType;

        private String m_VisitTimes;

        private String m_Enabled;

        private String m_HospitalID;

        /**
         * m_DoctorIDList is a single String, while m_DoctorList below is a real List<String>.
         * Splitting the former into parts is left to the caller.
         */
        private String m_DoctorIDList;

        private String m_Delete;

        /**
         * Creation and start times are plain strings; no format is enforced here.
         */
        private String m_CreateTime;

        private String m_PVBase;

        private String m_SubTitle;

        private String m_IsOnlive;

        private String m_StartTime;

        private String m_Hospital;

        /**
         * The getter and setter pass this list by reference, as with the outer lists.
         */
        private List<String> m_DoctorList;


        public String getM_VideoID() {
            return m_VideoID;
        }

        public void setM_VideoID(String m_VideoID) {
            this.m_VideoID = m_VideoID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_ImageUrl() {
            return m_ImageUrl;
        }

        public void setM_ImageUrl(String m_ImageUrl) {
            this.m_ImageUrl = m_ImageUrl;
        }

        public String getM_VideoUrl() {
            return m_VideoUrl;
        }

        public void setM_VideoUrl(String m_VideoUrl) {
            this.m_VideoUrl = m_VideoUrl;
        }

        public String getM_VideoHDUrl() {
            return m_VideoHDUrl;
        }

        public void setM_VideoHDUrl(String m_VideoHDUrl) {
            this.m_VideoHDUrl = m_VideoHDUrl;
        }

        public String getM_VideoPreviewUrl() {
            return m_VideoPreviewUrl;
        }

        public void setM_VideoPreviewUrl(String m_VideoPreviewUrl) {
            this.m_VideoPreviewUrl = m_VideoPreviewUrl;
        }

        public String getM_VideoType() {
            return m_VideoType;
        }

        public void setM_VideoType(String m_VideoType) {
            this.m_VideoType = m_VideoType;
        }

        public String getM_VisitTimes() {
            return m_VisitTimes;
        }

        public void setM_VisitTimes(String m_VisitTimes) {
            this.m_VisitTimes = m_VisitTimes;
        }

        public String getM_Enabled() {
            return m_Enabled;
        }

        public void setM_Enabled(String m_Enabled) {
            this.m_Enabled = m_Enabled;
        }

        public String getM_HospitalID() {
            return m_HospitalID;
        }

        public void setM_HospitalID(String m_HospitalID) {
            this.m_HospitalID = m_HospitalID;
        }

        public String getM_DoctorIDList() {
            return m_DoctorIDList;
        }

        public void setM_DoctorIDList(String m_DoctorIDList) {
            this.m_DoctorIDList = m_DoctorIDList;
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

        public String getM_PVBase() {
            return m_PVBase;
        }

        public void setM_PVBase(String m_PVBase) {
            this.m_PVBase = m_PVBase;
        }

        public String getM_SubTitle() {
            return m_SubTitle;
        }

        public void setM_SubTitle(String m_SubTitle) {
            this.m_SubTitle = m_SubTitle;
        }

        public String getM_IsOnlive() {
            return m_IsOnlive;
        }

        public void setM_IsOnlive(String m_IsOnlive) {
            this.m_IsOnlive = m_IsOnlive;
        }

        public String getM_StartTime() {
            return m_StartTime;
        }

        public void setM_StartTime(String m_StartTime) {
            this.m_StartTime = m_StartTime;
        }

        public String getM_Hospital() {
            return m_Hospital;
        }

        public void setM_Hospital(String m_Hospital) {
            this.m_Hospital = m_Hospital;
        }

        public List<String> getM_DoctorList() {
            return m_DoctorList;
        }

        public void setM_DoctorList(List<String> m_DoctorList) {
            this.m_DoctorList = m_DoctorList;
        }
    }

    /**
     * One AdimgBean entry, Serializable on its own like ListBean. Every field is a String, so it
     * serializes with no further conditions.
     */
    public static class AdimgBean implements Serializable{

        private String m_SlideShowID;
        private String m_Title;
        private String m_Brief;
        private String m_Type;
        private String m_VideoType;
        /**
         * Four separate image URL fields. The bean does not choose among them, so the caller picks
         * the one it needs and must handle it being null.
         */
        private String m_ImageIP5Url;
        private String m_ImageIP6Url;
        private String m_ImageIPPlusUrl;
        private String m_ImageAndroidUrl;
        private String m_ContentID;
        /**
         * Online, order and delete flags are text as well. Sorting by m_Order as strings puts "10"
         * before "9", so parse it before ordering.
         */
        private String m_Online;
        private String m_Order;
        private String m_Delete;
        private String m_CreateTime;

        public String getM_SlideShowID() {
            return m_SlideShowID;
        }

        public void setM_SlideShowID(String m_SlideShowID) {
            this.m_SlideShowID = m_SlideShowID;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_Brief() {
            return m_Brief;
        }

        public void setM_Brief(String m_Brief) {
            this.m_Brief = m_Brief;
        }

        public String getM_Type() {
            return m_Type;
        }

        public void setM_Type(String m_Type) {
            this.m_Type = m_Type;
        }

        public String getM_VideoType() {
            return m_VideoType;
        }

        public void setM_VideoType(String m_VideoType) {
            this.m_VideoType = m_VideoType;
        }

        public String getM_ImageIP5Url() {
            return m_ImageIP5Url;
        }

        public void setM_ImageIP5Url(String m_ImageIP5Url) {
            this.m_ImageIP5Url = m_ImageIP5Url;
        }

        public String getM_ImageIP6Url() {
            return m_ImageIP6Url;
        }

        public void setM_ImageIP6Url(String m_ImageIP6Url) {
            this.m_ImageIP6Url = m_ImageIP6Url;
        }

        public String getM_ImageIPPlusUrl() {
            return m_ImageIPPlusUrl;
        }

        public void setM_ImageIPPlusUrl(String m_ImageIPPlusUrl) {
            this.m_ImageIPPlusUrl = m_ImageIPPlusUrl;
        }

        public String getM_ImageAndroidUrl() {
            return m_ImageAndroidUrl;
        }

        public void setM_ImageAndroidUrl(String m_ImageAndroidUrl) {
            this.m_ImageAndroidUrl = m_ImageAndroidUrl;
        }

        public String getM_ContentID() {
            return m_ContentID;
        }

        public void setM_ContentID(String m_ContentID) {
            this.m_ContentID = m_ContentID;
        }

        public String getM_Online() {
            return m_Online;
        }

        public void setM_Online(String m_Online) {
            this.m_Online = m_Online;
        }

        public String getM_Order() {
            return m_Order;
        }

        public void setM_Order(String m_Order) {
            this.m_Order = m_Order;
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
}
