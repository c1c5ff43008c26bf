/*
 * Defines the video screen's two sides: the presenter fetches details for an id, and the view
 * receives the result, builds its tabs, switches pages and reads its intent.
 */
package com.evrovik.xlxh.activity.home.xldh.video;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

public interface XLDHVideoContract {

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Implemented by XLDHVideoPresenter, which delivers the outcome to getVideoDetailsSuc or
         * showErrMsg.
         */
        abstract void getXLDHVideoDetails(String videoId);
    }

    interface View extends BaseView{
        void getVideoDetailsSuc(XLDHVideoDetailsBean data);

        void initViewPager(XLDHVideoDetailsBean data);

        void setCurIndex(int index);

        void getIntentValue();

        void showErrMsg(String msg);
    }
}
