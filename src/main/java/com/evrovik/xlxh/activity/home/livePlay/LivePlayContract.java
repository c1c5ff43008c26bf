/*
 * Lists the live-play page's view callbacks, which are called both by the presenter and by the
 * activity itself. It also declares the presenter's two package-private requests: fetching the
 * video list and reporting that a video is played.
 */
package com.evrovik.xlxh.activity.home.livePlay;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public interface LivePlayContract {
    interface View extends BaseView {
        void getVideoList();

        void getVideoListSuc(HomeVideoListBean data);

        void initVideo();

        void showErrMsg(String msg);

        void setViewFullScreen();

        void onChangeToH();

        void onChangeToV();

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getVideoList(String uid, String lastid, String cmp);

        abstract void setVideoPlayNotify(String uid, String videoid);


    }
}
