/*
 * Response bean adding one int m_Favorite to BaseBean, which reads 0 when never set.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

public class GetNewsFavoritesStateBean extends BaseBean {

    private int m_Favorite;

    public int getM_Favorite() {
        return m_Favorite;
    }

    public void setM_Favorite(int m_Favorite) {
        this.m_Favorite = m_Favorite;
    }
}
