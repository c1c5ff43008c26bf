/*
 * Defines the collect page's two roles. The presenter loads the collected videos by uid, last
 * video ID and a cmp mode, and changes a video's collect state; the view sets up its list and
 * receives the loaded list, a collect success or an error message.
 */
package com.evrovik.xlxh.activity.mine.collect;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public interface MyCollectContract {

    abstract class Presenter extends BasePresenter<MyCollectContract.View> {

        abstract void getVideoList(String uid, String lastId, String cmp);

        abstract void onVideoCollect(VideoFavoriteClass vfc);

    }

    interface View extends BaseView {

        void initRecycler();

        void getVideoListSuc(HomeVideoListBean bean);

        void onVideoCollectSuc();

        void showErrMsg(String errMsg);

    }

}
