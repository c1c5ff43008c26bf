/*
 * Sends the collect page's two requests through NormalModel and passes their results to the view.
 * onStart asks the view to set up its list, which starts the first load. getVideoList fills a
 * shared request object and sends it as "getvideofavorites", then marks every returned video as
 * collected before handing the parsed result on. onVideoCollect sends the given request as
 * "videofavorite". Errors from either request go to showErrMsg.
 */
package com.evrovik.xlxh.activity.mine.collect;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public class MyCollectPresenter extends MyCollectContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused for every list call, so each call overwrites uid, lastid and
     * cmp.
     */
    NormalListClass vClass = new NormalListClass();

    @Override
    protected void onStart() {
        getView().initRecycler();
    }

    /**
     * 用户喜欢的视频列表接口
     *
     * @param uid
     * @param cmp
     */
    @Override
    void getVideoList(String uid, String lastId, String cmp) {
        vClass.setUid(uid);
        vClass.setLastid(lastId);
        vClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                HomeVideoListBean bean = JSONObject.parseObject(result, HomeVideoListBean.class);
                // Every video in this list is one the user has collected, so each gets M_Favorite
                // set to 1. When data is null, the loop is skipped, and set puts back the same
                // object it read.
                for (int i = 0; bean.getData() != null && i < bean.getData().size(); i++) {
                    HomeVideoListBean.DataBean data = bean.getData().get(i);
                    data.setM_Favorite(1);
                    bean.getData().set(i, data);
                }
                // The result is passed on even when its data is null, since getVideoListSuc
                // handles the empty case.
                getView().getVideoListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String errMsg) {
                getView().showErrMsg(errMsg);
            }
        }, "getvideofavorites", vClass);
    }

    @Override
    void onVideoCollect(VideoFavoriteClass vfc) {
        // The extra argument DIALOG sets this subscriber apart from the list request's.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String result) {
                // The reply body is not read; any success counts as the collect change having
                // worked.
                getView().onVideoCollectSuc();
            }

            @Override
            protected void onErrorMessage(String errMsg) {
                getView().showErrMsg(errMsg);
            }
        }, "videofavorite", vfc);
    }
}
