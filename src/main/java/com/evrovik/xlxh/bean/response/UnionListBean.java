/*
 * Carries a list of member units on top of what BaseBean holds, each unit being a name and a logo
 * string set and read through plain accessors.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 联盟成员单位
 */
public class UnionListBean extends BaseBean {

    /**
     * Null until setList runs; getList returns this same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One member unit: its name and logo.
     */
    public static class ListBean implements Serializable {

        private String m_Name;
        private String m_ImageLogo;

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_ImageLogo() {
            return m_ImageLogo;
        }

        public void setM_ImageLogo(String m_ImageLogo) {
            this.m_ImageLogo = m_ImageLogo;
        }
    }
}
