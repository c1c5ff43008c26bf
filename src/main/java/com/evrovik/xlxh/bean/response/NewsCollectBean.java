/*
 * A BaseBean response holding a list of entries, each with eleven String fields and a nested
 * NewsVideoinfoBean. Accessors store and return values and references unchanged, so lists and
 * nested objects are shared with callers. Entries implement Serializable.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsCollectBean extends BaseBean {

    /**
     * Null until set, so readers must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Whether default serialization of an entry succeeds also depends on the class of videoinfo.
     */
    public static class ListBean implements Serializable {

        private String m_NFID;
        private String m_NewsID;
        private String m_Title;
        private String m_ImageTop;
        private String m_ImageLogo;
        private String m_Content;
        private String m_CreateTime;
        private String m_Type;
        /**
         * Both this id and m_VideoID are only stored; nothing here picks between them by m_Type.
         */
        private String m_MeetID;
        private String m_VideoID;
        /**
         * Null when unset; callers must check it before reading from it.
         */
        private NewsVideoinfoBean videoinfo;

        /**
         * These accessors sit above the field they use; Java lets a method refer to a field
         * declared later in the class, so this placement has no effect.
         */
        public String getM_SubTitle() {
            return m_SubTitle;
        }

        public void setM_SubTitle(String m_SubTitle) {
            this.m_SubTitle = m_SubTitle;
        }

        /**
         * Declared after the other fields and after its own accessors; declaration order does not
         * change how it is read or written.
         */
        private String m_SubTitle;


        public String getM_NFID() {
            return m_NFID;
        }

        public void setM_NFID(String m_NFID) {
            this.m_NFID = m_NFID;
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
}
