/*
 * Holds one video record, used as the videoinfo field of the item and link classes in
 * NewsListBean3. It keeps nineteen String fields: an id, a title, an image URL, four video URLs
 * with the suffixes FLU, SD, HD and RAW, and further fields such as m_From, m_IsOnlive,
 * m_StartTime, m_PV, m_LiveMode and m_LiveEnd. Each field has a plain getter and setter that store
 * values unchanged. The class implements Serializable.
 */
package com.evrovik.xlxh.bean.response;

import java.io.Serializable;

public class NewsVideoinfoBean implements Serializable {

    /**
     * Every field is a String, including ones whose names suggest flags, times or counts, such as
     * m_IsOnlive, m_StartTime and m_PV. A caller needing a number must parse it and handle null;
     * for example, Integer.parseInt on a null m_PV throws NumberFormatException.
     */
    private String m_VideoID;
    private String m_Title;
    private String m_ImageUrl;
    /**
     * The four URL fields differ only by suffix and are set independently, so any of them can be
     * null while the others hold a value; code choosing one needs its own fallback.
     */
    private String m_VideoUrl_FLU;
    private String m_VideoUrl_SD;
    private String m_VideoUrl_HD;
    private String m_VideoUrl_RAW;
    private String m_From;
    private String m_IsOnlive;
    private String m_StartTime;
    private String m_PV;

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

    /**
     * The accessors for the last eight fields come before those fields, which are declared at the
     * end of the class. Java lets a method body use a field wherever that field is declared in the
     * class.
     */
    public String getM_CreateTime() {
        return m_CreateTime;
    }

    public void setM_CreateTime(String m_CreateTime) {
        this.m_CreateTime = m_CreateTime;
    }

    public String getM_LiveBannerImage() {
        return m_LiveBannerImage;
    }

    public void setM_LiveBannerImage(String m_LiveBannerImage) {
        this.m_LiveBannerImage = m_LiveBannerImage;
    }

    public String getM_Vertical() {
        return m_Vertical;
    }

    public void setM_Vertical(String m_Vertical) {
        this.m_Vertical = m_Vertical;
    }

    public String getM_VideoType() {
        return m_VideoType;
    }

    public void setM_VideoType(String m_VideoType) {
        this.m_VideoType = m_VideoType;
    }

    public String getM_VideoAnchorID() {
        return m_VideoAnchorID;
    }

    public void setM_VideoAnchorID(String m_VideoAnchorID) {
        this.m_VideoAnchorID = m_VideoAnchorID;
    }

    public String getM_LiveMode() {
        return m_LiveMode;
    }

    public void setM_LiveMode(String m_LiveMode) {
        this.m_LiveMode = m_LiveMode;
    }

    public String getM_LiveEnd() {
        return m_LiveEnd;
    }

    public void setM_LiveEnd(String m_LiveEnd) {
        this.m_LiveEnd = m_LiveEnd;
    }

    public String getM_Courseware() {
        return m_Courseware;
    }

    public void setM_Courseware(String m_Courseware) {
        this.m_Courseware = m_Courseware;
    }

    /**
     * These fields are serialized like the ones above. Since no serialVersionUID is declared,
     * adding or removing any field changes the computed one, and data serialized earlier then
     * fails to read back with InvalidClassException.
     */
    private String m_CreateTime;
    private String m_LiveBannerImage;
    private String m_Vertical;
    private String m_VideoType;
    private String m_VideoAnchorID;
    private String m_LiveMode;
    private String m_LiveEnd;
    private String m_Courseware;
}
