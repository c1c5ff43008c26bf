/*
 * Sends the home feed and favorite requests through NormalModel.getNormalData under the names
 * "getvideos" and "videofavorite", and forwards each result to the HomeContract.View. A feed reply
 * is parsed with fastjson into a HomeVideoListBean before it is handed on, while a favorite reply
 * only signals success. Errors from either request go to showErrMsg.
 */
package com.evrovik.xlxh.fragment.home;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.HomeVideoClass;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public class HomePresenter extends HomeContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is shared by all feed calls; each call overwrites its uid, lastid, cmp
     * and videotype.
     */
    HomeVideoClass videoClass = new HomeVideoClass();

    @Override
    void getVideoList(String uid, String lastId, String cmp) {
        videoClass.setUid(uid);
        videoClass.setLastid(lastId);
        videoClass.setCmp(cmp);
        videoClass.setVideotype("101");
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                HomeVideoListBean bean = JSONObject.parseObject(result, HomeVideoListBean.class);
                HomePresenter.this.getView().getVideoListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                HomePresenter.this.getView().showErrMsg(msg);
            }
        }, "getvideos", videoClass);
    }

    @Override
    void onVideoCollect(VideoFavoriteClass vfc) {
        // This subscriber passes BaseSubscriber.DIALOG, which the feed request does not.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String result) {
                HomePresenter.this.getView().onVideoCollectSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                HomePresenter.this.getView().showErrMsg(msg);
            }
        }, "videofavorite", vfc);
    }

    /**
     * Nothing is started here; requests begin only when the fragment calls getVideoList or
     * onVideoCollect.
     */
    @Override
    protected void onStart() {

    }
}
