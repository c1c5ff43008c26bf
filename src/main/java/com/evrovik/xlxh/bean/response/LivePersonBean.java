/*
 * Plain holder of nine String fields with a getter and setter for each, made Serializable so it
 * can travel inside LiveListBean.ListBean through default Java serialization. Accessors store and
 * return values unchanged, and nothing enforces non-null values or any format.
 */
package com.evrovik.xlxh.bean.response;

import java.io.Serializable;

public class LivePersonBean implements Serializable {

    private String m_LPID;
    private String m_UID;
    private String m_CreateTime;
    private String m_Name;
    private String m_Unit;
    private String m_Title;
    private String m_Brief;
    /**
     * Kept as a String, not a boolean, so callers decide how to read it; this class never filters
     * on it.
     */
    private String m_Delete;
    private String m_Photo;

    public String getM_LPID() {
        return m_LPID;
    }

    public void setM_LPID(String m_LPID) {
        this.m_LPID = m_LPID;
    }

    public String getM_Name() {
        return m_Name;
    }

    public void setM_Name(String m_Name) {
        this.m_Name = m_Name;
    }

    public String getM_Unit() {
        return m_Unit;
    }

    public void setM_Unit(String m_Unit) {
        this.m_Unit = m_Unit;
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

    /**
     * The accessors are declared in a different order than the fields; the order has no effect on
     * behaviour.
     */
    public String getM_UID() {
        return m_UID;
    }

    public void setM_UID(String m_UID) {
        this.m_UID = m_UID;
    }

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

    public String getM_Photo() {
        return m_Photo;
    }

    public void setM_Photo(String m_Photo) {
        this.m_Photo = m_Photo;
    }
}
