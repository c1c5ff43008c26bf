/*
 * Presenter for the home feed. Each request goes through NormalModel.getNormalData with an action
 * name and a request object, and the subscriber passes either the result or the error message to
 * the view.
 */
package com.evrovik.xlxh.fragment.home2;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public class HomePresenter extends HomeContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused and overwritten by every getVideoList call, so its fields
     * always hold the latest uid, cursor and cmp.
     */
    NormalListClass normalListClass = new NormalListClass();

    @Override
    void getVideoList(String uid, String lastId, String cmp) {
        normalListClass.setUid(uid);
        normalListClass.setLastid(lastId);
        normalListClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The raw JSON string is parsed with fastjson into HomeVideoListBean before the
                // view sees it.
                HomeVideoListBean hvb = JSONObject.parseObject(s, HomeVideoListBean.class);
                HomePresenter.this.getView().getVideoListSuc(hvb);
            }

            @Override
            protected void onErrorMessage(String msg) {
                HomePresenter.this.getView().showErrMsg(msg);
            }
        }, "getvideos", normalListClass);
    }

    @Override
    void onVideoCollect(VideoFavoriteClass enVideoFavoriteClass) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The reply body is not read. The view applies the favourite value it stored
                // itself.
                HomePresenter.this.getView().onVideoCollectSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                HomePresenter.this.getView().showErrMsg(msg);
            }
        }, "videofavorite", enVideoFavoriteClass);
    }

    @Override
    protected void onStart() {

    }
}
