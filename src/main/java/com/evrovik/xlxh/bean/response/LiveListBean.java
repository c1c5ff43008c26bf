/*
 * Holds one response that carries two lists side by side: a list of id and title pairs, and a list
 * of entries that each hold String fields plus a nested LivePersonBean. The class adds only plain
 * accessors on top of BaseBean, so every getter hands back the very reference its setter stored,
 * with no copy, null check or validation. A caller that reads a list gets the shared list object,
 * so changes made to it show up for every other holder of this bean.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither list is created here, so both stay null until set; code that iterates getList() or
 * getLive_types() must handle null as well as an empty list.
 */
public class LiveListBean extends BaseBean {

    private List<LiveTypesBean> live_types;
    private List<ListBean> list;

    public List<LiveTypesBean> getLive_types() {
        return live_types;
    }

    public void setLive_types(List<LiveTypesBean> live_types) {
        this.live_types = live_types;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable so a single type entry can be passed on alone; it holds only an int
     * and a String, so default Java serialization covers its whole state.
     */
    public static class LiveTypesBean implements Serializable{

        /**
         * Left unset, id reads 0, which a caller cannot tell apart from a real id of 0.
         */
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
     * Every scalar field here is a String, including those named as times or flags, so any
     * parsing, ordering or comparison is left to callers.
     */
    public static class ListBean implements Serializable {

        private String m_LiveID;
        private String m_LiveType;
        private String m_LPID;
        private String m_LiveAccount;
        private String m_BeginTime;
        private String m_EndTime;
        private String m_Title;
        private String m_Cover;
        private String m_Brief;
        private String m_End;
        private String m_VideoRecord;
        private String m_Courseware;
        private String m_CreateTime;
        /**
         * LivePersonBean is Serializable, so default serialization of this entry carries the
         * nested person along; both this entry and the person hold an m_LPID, and nothing here
         * keeps the two equal.
         */
        private LivePersonBean person;

        public String getM_LiveID() {
            return m_LiveID;
        }

        public void setM_LiveID(String m_LiveID) {
            this.m_LiveID = m_LiveID;
        }

        public String getM_LiveType() {
            return m_LiveType;
        }

        public void setM_LiveType(String m_LiveType) {
            this.m_LiveType = m_LiveType;
        }

        public String getM_LPID() {
            return m_LPID;
        }

        public void setM_LPID(String m_LPID) {
            this.m_LPID = m_LPID;
        }

        public String getM_LiveAccount() {
            return m_LiveAccount;
        }

        public void setM_LiveAccount(String m_LiveAccount) {
            this.m_LiveAccount = m_LiveAccount;
        }

        public String getM_BeginTime() {
            return m_BeginTime;
        }

        public void setM_BeginTime(String m_BeginTime) {
            this.m_BeginTime = m_BeginTime;
        }

        public String getM_EndTime() {
            return m_EndTime;
        }

        public void setM_EndTime(String m_EndTime) {
            this.m_EndTime = m_EndTime;
        }

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_Cover() {
            return m_Cover;
        }

        public void setM_Cover(String m_Cover) {
            this.m_Cover = m_Cover;
        }

        public String getM_Brief() {
            return m_Brief;
        }

        public void setM_Brief(String m_Brief) {
            this.m_Brief = m_Brief;
        }

        public String getM_End() {
            return m_End;
        }

        public void setM_End(String m_End) {
            this.m_End = m_End;
        }

        public String getM_VideoRecord() {
            return m_VideoRecord;
        }

        public void setM_VideoRecord(String m_VideoRecord) {
            this.m_VideoRecord = m_VideoRecord;
        }

        public String getM_Courseware() {
            return m_Courseware;
        }

        public void setM_Courseware(String m_Courseware) {
            this.m_Courseware = m_Courseware;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public LivePersonBean getPerson() {
            return person;
        }

        public void setPerson(LivePersonBean person) {
            this.person = person;
        }
    }
}
