package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the start-up ad: the ads running now (the list may be empty).
 */
public class AdvBean extends BaseBean {

    /**
     * Readers must handle an empty list, since there may be no ad running.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ad: its image, the page a tap opens and how many seconds it stays.
     */
    public static class ListBean implements Serializable {

        private String m_ImageURL;
        private String m_WebURL;
        /**
         * The seconds arrive as a string, so they must be parsed before timing the ad, and the
         * parse can fail on bad text.
         */
        private String m_ShowSeconds;

        public String getM_ImageURL() {
            return m_ImageURL;
        }

        public void setM_ImageURL(String m_ImageURL) {
            this.m_ImageURL = m_ImageURL;
        }

        public String getM_WebURL() {
            return m_WebURL;
        }

        public void setM_WebURL(String m_WebURL) {
            this.m_WebURL = m_WebURL;
        }

        public String getM_ShowSeconds() {
            return m_ShowSeconds;
        }

        public void setM_ShowSeconds(String m_ShowSeconds) {
            this.m_ShowSeconds = m_ShowSeconds;
        }
    }
}
