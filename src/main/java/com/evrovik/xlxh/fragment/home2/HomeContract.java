/*
 * Pairs the home feed screen with its presenter. The presenter fetches a page of videos, keyed by
 * user id, last video id and a cmp mode, or sends a collect request. It reports back through the
 * view's success and error callbacks.
 */
package com.evrovik.xlxh.fragment.home2;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public interface HomeContract {
    interface View extends BaseView {

        void getVideoListSuc(HomeVideoListBean hvb);

        void onVideoCollectSuc();

        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View> {
        abstract void getVideoList(String uid, String lastId, String cmp);

        abstract void onVideoCollect(VideoFavoriteClass enVideoFavoriteClass);
    }
}
