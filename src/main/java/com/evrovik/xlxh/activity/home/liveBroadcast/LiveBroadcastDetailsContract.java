/*
 * Declares the live room screen's callbacks: reading intent values, setting up the pager, video
 * type and TRTC video, onChangeToH and onChangeToV, and showing an error. It also declares a
 * presenter typed to that view.
 */
package com.evrovik.xlxh.activity.home.liveBroadcast;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

/**
 * Contract between the live room screen and its presenter.
 */
public interface LiveBroadcastDetailsContract {
    interface View extends BaseView {
        void getIntentValue();
        void initViewPager();
        void initVideoType();
        void initTRTCVideo();
        void onChangeToH();
        void onChangeToV();
        void showErrMsg(String errStr);
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
