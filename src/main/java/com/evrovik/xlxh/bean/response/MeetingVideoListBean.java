/*
 * A BaseBean response holding a list of video entries, each with twelve String fields. Four of
 * them are separate URL fields with different suffixes, and the class offers no method that
 * chooses among them, so a caller picks one and falls back to another when it is null or empty.
 * Entries implement Serializable and hold only Strings, so default Java serialization captures
 * each entry whole.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MeetingVideoListBean extends BaseBean {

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

    public static class ListBean implements Serializable{

        private String m_VideoID;
        private String m_Title;
        private String m_ImageUrl;
        /**
         * Each of these four URLs is set independently; nothing ensures that any of them is
         * non-null.
         */
        private String m_VideoUrl_FLU;
        private String m_VideoUrl_SD;
        private String m_VideoUrl_HD;
        private String m_VideoUrl_RAW;
        private String m_From;
        /**
         * A String, not a boolean; the class does not interpret it.
         */
        private String m_IsOnlive;
        /**
         * Kept as a String, so counting or sorting by it needs parsing first; compared as text,
         * "9" sorts after "10".
         */
        private String m_PV;
        private String m_CreateTime;
        /**
         * Stored alongside m_IsOnlive; nothing here checks that the two agree.
         */
        private String m_VideoType;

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

        public String getM_VideoUrl_FLU() {
            return m_VideoUrl_FLU;
        }

        public void setM_VideoUrl_FLU(String m_VideoUrl_FLU) {
            this.m_VideoUrl_FLU = m_VideoUrl_FLU;
        }

        public String getM_VideoUrl_SD() {
            return m_VideoUrl_SD;
        }

        public void setM_VideoUrl_SD(String m_VideoUrl_SD) {
            this.m_VideoUrl_SD = m_VideoUrl_SD;
        }

        public String getM_VideoUrl_HD() {
            return m_VideoUrl_HD;
        }

        public void setM_VideoUrl_HD(String m_VideoUrl_HD) {
            this.m_VideoUrl_HD = m_VideoUrl_HD;
        }

        public String getM_VideoUrl_RAW() {
            return m_VideoUrl_RAW;
        }

        public void setM_VideoUrl_RAW(String m_VideoUrl_RAW) {
            this.m_VideoUrl_RAW = m_VideoUrl_RAW;
        }

        public String getM_From() {
            return m_From;
        }

        public void setM_From(String m_From) {
            this.m_From = m_From;
        }

        public String getM_IsOnlive() {
            return m_IsOnlive;
        }

        public void setM_IsOnlive(String m_IsOnlive) {
            this.m_IsOnlive = m_IsOnlive;
        }

        public String getM_PV() {
            return m_PV;
        }

        public void setM_PV(String m_PV) {
            this.m_PV = m_PV;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public String getM_VideoType() {
            return m_VideoType;
        }

        public void setM_VideoType(String m_VideoType) {
            this.m_VideoType = m_VideoType;
        }
    }
}
