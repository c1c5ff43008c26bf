/*
 * Holds a page of video entries, each with a nested list of comments. VideoCollectBean extends
 * BaseBean and keeps an int hasmore beside a list of DataBean. Each DataBean carries video text
 * fields, four URL variants and a list of VideoCommentBean.DataBean, so data runs from the page to
 * a video to its comments. Nothing here loads, checks or converts values: setters store what they
 * get and getters hand it back.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoCollectBean extends BaseBean {

    /**
     * Kept as an int, so a reply that never sets it leaves 0; the class attaches no meaning to any
     * value.
     */
    private int hasmore;
    /**
     * Null until set, and held by reference: the list passed to setData is the same one getData
     * returns.
     */
    private List<DataBean> data;

    public int getHasmore() {
        return hasmore;
    }

    public void setHasmore(int hasmore) {
        this.hasmore = hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable entry; its data list holds VideoCommentBean.DataBean, which is Serializable as
     * well.
     */
    public static class DataBean implements Serializable{

        private String m_VideoID;
        private String m_Title;
        private String m_ImageUrl;
        /**
         * Four separate URL fields, any of which may be null; choosing one, and falling back when
         * it is missing, is left to the caller.
         */
        private String m_VideoUrl_FLU;
        private String m_VideoUrl_SD;
        private String m_VideoUrl_HD;
        private String m_VideoUrl_RAW;
        private String m_From;
        /**
         * m_IsOnlive and m_StartTime are text like the rest, so any test on them has to compare
         * strings.
         */
        private String m_IsOnlive;
        private String m_StartTime;
        /**
         * m_PV is a String, so counting or sorting by it needs parsing first; as text, "9" sorts
         * after "10".
         */
        private String m_PV;
        private String m_Delete;
        private String m_Disable;
        private String m_CreateTime;
        /**
         * m_VFID sits beside m_VideoID, and nothing in the class links or checks the two.
         */
        private String m_VFID;
        /**
         * Reuses VideoCommentBean's entry type rather than a type of its own, so any change to
         * that class changes what an entry here holds.
         */
        private List<VideoCommentBean.DataBean> data;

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

        public String getM_StartTime() {
            return m_StartTime;
        }

        public void setM_StartTime(String m_StartTime) {
            this.m_StartTime = m_StartTime;
        }

        public String getM_PV() {
            return m_PV;
        }

        public void setM_PV(String m_PV) {
            this.m_PV = m_PV;
        }

        public String getM_Delete() {
            return m_Delete;
        }

        public void setM_Delete(String m_Delete) {
            this.m_Delete = m_Delete;
        }

        public String getM_Disable() {
            return m_Disable;
        }

        public void setM_Disable(String m_Disable) {
            this.m_Disable = m_Disable;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public String getM_VFID() {
            return m_VFID;
        }

        public void setM_VFID(String m_VFID) {
            this.m_VFID = m_VFID;
        }

        /**
         * Stores the caller's list without copying, so later edits to that list show through
         * getData.
         */
        public void setData(List<VideoCommentBean.DataBean> data) {
            this.data = data;
        }

        public List<VideoCommentBean.DataBean> getData() {
            return data;
        }
    }
}
