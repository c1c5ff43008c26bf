/*
 * Holds a list of courseware entries, each a set of string fields read and written through getters
 * and setters, with no logic beyond storing them.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LiveCourseWareBean extends BaseBean {

    /**
     * Stored by reference and null until set, so callers check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One courseware entry. Size and time are strings, so comparing sizes as text misorders them:
     * "900" sorts after "1200".
     */
    public static class ListBean implements Serializable{

        private String m_ID;
        private String m_Name;
        /**
         * Location text kept as given; nothing here checks its form.
         */
        private String m_URL;
        private String m_Type;
        private String m_Size;
        private String m_CreateTime;
        /**
         * A stored delete marker only; entries carrying it stay in the list unless the caller
         * filters them out.
         */
        private String m_Delete;
        private String m_PersonName;
        private String m_Cover;

        public String getM_ID() {
            return m_ID;
        }

        public void setM_ID(String m_ID) {
            this.m_ID = m_ID;
        }

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_URL() {
            return m_URL;
        }

        public void setM_URL(String m_URL) {
            this.m_URL = m_URL;
        }

        public String getM_Type() {
            return m_Type;
        }

        public void setM_Type(String m_Type) {
            this.m_Type = m_Type;
        }

        public String getM_Size() {
            return m_Size;
        }

        public void setM_Size(String m_Size) {
            this.m_Size = m_Size;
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

        public String getM_PersonName() {
            return m_PersonName;
        }

        public void setM_PersonName(String m_PersonName) {
            this.m_PersonName = m_PersonName;
        }

        public String getM_Cover() {
            return m_Cover;
        }

        public void setM_Cover(String m_Cover) {
            this.m_Cover = m_Cover;
        }
    }
}
