/*
 * Defines the exchange between the video screen and its presenter. The view supplies the intent's
 * video id and receives details, errors and favourite results. The presenter provides the two
 * network requests.
 */
package com.evrovik.xlxh.activity.home.videoxldh;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

public interface VideoXLDHContract {
    interface View extends BaseView {
        void getIntentValue();

        void getVideoDetailsSuc(XLDHVideoDetailsBean bean);

        void showErrMsg(String msg);

        void onVideoCollectSuc();
    }

    abstract  class Presenter extends BasePresenter<View> {
        /**
         * These abstract methods are package-private, so only classes in this package can
         * implement or call them.
         */
        abstract void getXLDHVideoDetails(String videoId);

        abstract void onVideoCollect(VideoFavoriteClass vfc);
    }

}
