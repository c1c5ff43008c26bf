/*
 * Holds one info object inside a BaseBean response; the info combines String fields with a list of
 * contact entries, each made of a name and a tel. Both nested classes implement Serializable and
 * hold only Strings or that list, so an InfoBean passes through default Java serialization as long
 * as the concrete list in m_Person is itself serializable. Accessors pass references through
 * unchanged, with no copying or checks.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MeetInfoBean extends BaseBean {

    /**
     * A single object rather than a list; null until set, so callers must check it first.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {

        private String m_MeetID;
        private String m_MeetType;
        private String m_Name;
        private String m_Address;
        /**
         * Dates are kept as Strings, so parsing them or checking that begin comes before end is
         * left to callers; plain string comparison only orders them correctly when both share one
         * fixed-width format.
         */
        private String m_BeginDate;
        private String m_EndDate;
        private String m_Courseware;
        /**
         * A single String despite the plural name; this class neither splits nor validates it.
         */
        private String m_VideoIDs;
        private String m_Img;
        private String m_CreateTime;
        private String m_Delete;
        /**
         * Returned by reference, so editing the list obtained from the getter changes this info
         * object.
         */
        private List<MPersonBean> m_Person;

        public String getM_MeetID() {
            return m_MeetID;
        }

        public void setM_MeetID(String m_MeetID) {
            this.m_MeetID = m_MeetID;
        }

        public String getM_MeetType() {
            return m_MeetType;
        }

        public void setM_MeetType(String m_MeetType) {
            this.m_MeetType = m_MeetType;
        }

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_Address() {
            return m_Address;
        }

        public void setM_Address(String m_Address) {
            this.m_Address = m_Address;
        }

        public String getM_BeginDate() {
            return m_BeginDate;
        }

        public void setM_BeginDate(String m_BeginDate) {
            this.m_BeginDate = m_BeginDate;
        }

        public String getM_EndDate() {
            return m_EndDate;
        }

        public void setM_EndDate(String m_EndDate) {
            this.m_EndDate = m_EndDate;
        }

        public String getM_Courseware() {
            return m_Courseware;
        }

        public void setM_Courseware(String m_Courseware) {
            this.m_Courseware = m_Courseware;
        }

        public String getM_VideoIDs() {
            return m_VideoIDs;
        }

        public void setM_VideoIDs(String m_VideoIDs) {
            this.m_VideoIDs = m_VideoIDs;
        }

        public String getM_Img() {
            return m_Img;
        }

        public void setM_Img(String m_Img) {
            this.m_Img = m_Img;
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

        public List<MPersonBean> getM_Person() {
            return m_Person;
        }

        public void setM_Person(List<MPersonBean> m_Person) {
            this.m_Person = m_Person;
        }

        /**
         * Each contact is just two Strings; nothing here checks the tel format or that either
         * value is present.
         */
        public static class MPersonBean implements Serializable {

            private String name;
            private String tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
