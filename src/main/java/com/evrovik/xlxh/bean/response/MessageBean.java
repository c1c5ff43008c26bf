/*
 * A BaseBean response whose entries sit in a list named data rather than list; each entry has
 * eight String fields and one int. Accessors pass values and the list reference through unchanged,
 * with no copying or checks, and entries implement Serializable.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MessageBean extends BaseBean {

    /**
     * Null until set, so code iterating getData() must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String m_SysMessageID;
        private String m_Type;
        private String m_Message;
        /**
         * Both this id and m_URL are only stored; nothing here requires either one or decides
         * which applies for a given m_Type.
         */
        private String m_VideoID;
        private String m_URL;
        /**
         * Kept as one String; this class does not split or check it.
         */
        private String m_Sendto;
        private String m_Delete;
        private String m_CreateTime;
        /**
         * The only primitive field in these entries: left unset it reads 0 rather than null, so
         * code cannot tell a missing value from an explicit 0.
         */
        private int m_IsRead;

        public String getM_SysMessageID() {
            return m_SysMessageID;
        }

        public void setM_SysMessageID(String m_SysMessageID) {
            this.m_SysMessageID = m_SysMessageID;
        }

        public String getM_Type() {
            return m_Type;
        }

        public void setM_Type(String m_Type) {
            this.m_Type = m_Type;
        }

        public String getM_Message() {
            return m_Message;
        }

        public void setM_Message(String m_Message) {
            this.m_Message = m_Message;
        }

        public String getM_VideoID() {
            return m_VideoID;
        }

        public void setM_VideoID(String m_VideoID) {
            this.m_VideoID = m_VideoID;
        }

        public String getM_URL() {
            return m_URL;
        }

        public void setM_URL(String m_URL) {
            this.m_URL = m_URL;
        }

        public String getM_Sendto() {
            return m_Sendto;
        }

        public void setM_Sendto(String m_Sendto) {
            this.m_Sendto = m_Sendto;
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

        public int getM_IsRead() {
            return m_IsRead;
        }

        public void setM_IsRead(int m_IsRead) {
            this.m_IsRead = m_IsRead;
        }
    }
}
