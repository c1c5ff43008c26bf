/*
 * Pairs the home feed screen with its presenter: the presenter fetches a page of videos or toggles
 * a favorite, then reports back through getVideoListSuc, onVideoCollectSuc or showErrMsg.
 */
package com.evrovik.xlxh.fragment.home;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public interface HomeContract {
    interface View extends BaseView{
        void getVideoListSuc(HomeVideoListBean bean);
        void onVideoCollectSuc();
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getVideoList(String uid,String lastId,String cmp);
        abstract void onVideoCollect(VideoFavoriteClass vfc);
    }
}
