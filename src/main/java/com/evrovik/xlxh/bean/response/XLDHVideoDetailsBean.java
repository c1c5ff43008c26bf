/*
 * Holds the details of one video on top of BaseBean. Video fields, hospital fields and a doctor
 * list sit directly on this class instead of under a nested data object. MDoctorListBean describes
 * one doctor, so data runs from the video bean to its doctors. Every member is a plain field with
 * a getter and setter; nothing is parsed, checked or derived. The getters do not follow the field
 * order, which has no effect on behaviour.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class XLDHVideoDetailsBean extends BaseBean {

    /**
     * Each video field is a String except m_IllnessCase, so ids, flags, times and counts all
     * arrive as text.
     */
    private String m_VideoID;
    private String m_Title;
    private String m_SubTitle;
    private String m_ImageUrl;
    /**
     * m_VideoUrl, m_VideoHDUrl and m_VideoPreviewUrl are three separate addresses; any may be
     * null, and picking one is left to callers.
     */
    private String m_VideoUrl;
    private String m_VideoHDUrl;
    private String m_VideoPreviewUrl;
    /**
     * m_IsOnlive and m_Enabled are strings, so a check on them must compare text rather than test
     * a boolean.
     */
    private String m_IsOnlive;
    private String m_HospitalID;
    /**
     * m_DoctorIDList keeps the doctor ids as one String while m_DoctorList holds doctor objects;
     * nothing keeps the two in step, so updating one leaves the other as it was.
     */
    private String m_DoctorIDList;
    private String m_StartTime;
    private String m_VideoType;
    private String m_Enabled;
    private String m_Delete;
    /**
     * m_VisitTimes and m_PVBase are text, so adding them needs parsing first: "120" and "30"
     * joined as strings give "12030" rather than 150.
     */
    private String m_VisitTimes;
    private String m_PVBase;
    /**
     * The only int field in the class; left unset it reads 0, which cannot be told from a real 0.
     */
    private int m_IllnessCase;
    private String m_CreateTime;
    /**
     * Hospital name, brief, logo and image sit flat on the video beside m_HospitalID, rather than
     * in a hospital object of their own.
     */
    private String m_HospitalName;
    private String m_HospitalBrief;
    private String m_HospitalLogoUrl;
    private String m_HospitalImageURL;
    /**
     * Null until set; setM_DoctorList stores the caller's list by reference, so edits to that list
     * show through the getter.
     */
    private List<MDoctorListBean> m_DoctorList;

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

    public int getM_IllnessCase() {
        return m_IllnessCase;
    }

    public void setM_IllnessCase(int m_IllnessCase) {
        this.m_IllnessCase = m_IllnessCase;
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

    public String getM_HospitalName() {
        return m_HospitalName;
    }

    public void setM_HospitalName(String m_HospitalName) {
        this.m_HospitalName = m_HospitalName;
    }

    public String getM_HospitalBrief() {
        return m_HospitalBrief;
    }

    public void setM_HospitalBrief(String m_HospitalBrief) {
        this.m_HospitalBrief = m_HospitalBrief;
    }

    public String getM_HospitalLogoUrl() {
        return m_HospitalLogoUrl;
    }

    public void setM_HospitalLogoUrl(String m_HospitalLogoUrl) {
        this.m_HospitalLogoUrl = m_HospitalLogoUrl;
    }

    public String getM_HospitalImageURL() {
        return m_HospitalImageURL;
    }

    public void setM_HospitalImageURL(String m_HospitalImageURL) {
        this.m_HospitalImageURL = m_HospitalImageURL;
    }

    public List<MDoctorListBean> getM_DoctorList() {
        return m_DoctorList;
    }

    public void setM_DoctorList(List<MDoctorListBean> m_DoctorList) {
        this.m_DoctorList = m_DoctorList;
    }
    /**
     * Serializable so one doctor entry can go through Java serialization; all its fields are
     * Strings.
     */
    public static class MDoctorListBean implements Serializable {

        private String m_DoctorID;
        private String m_Name;
        private String m_FaceImageUrl;
        /**
         * m_Brief, m_Delete and m_CreateTime are text like the rest, and no field here is derived
         * from another.
         */
        private String m_Brief;
        private String m_Delete;
        private String m_CreateTime;

        public String getM_DoctorID() {
            return m_DoctorID;
        }

        public void setM_DoctorID(String m_DoctorID) {
            this.m_DoctorID = m_DoctorID;
        }

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_FaceImageUrl() {
            return m_FaceImageUrl;
        }

        public void setM_FaceImageUrl(String m_FaceImageUrl) {
            this.m_FaceImageUrl = m_FaceImageUrl;
        }

        public String getM_Brief() {
            return m_Brief;
        }

        public void setM_Brief(String m_Brief) {
            this.m_Brief = m_Brief;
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
