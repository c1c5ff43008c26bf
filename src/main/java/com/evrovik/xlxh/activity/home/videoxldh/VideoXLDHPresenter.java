/*
 * Runs the video screen's two network calls through NormalModel.getNormalData, each with an
 * endpoint key and a request object, and handles the reply in a BaseSubscriber. Detail replies are
 * parsed from JSON text into XLDHVideoDetailsBean and handed to the view. Favourite replies only
 * signal success. Error messages from either call go to the view's showErrMsg.
 */
package com.evrovik.xlxh.activity.home.videoxldh;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.request.XLDHVideoDetailsClass;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

public class VideoXLDHPresenter extends VideoXLDHContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused, and each details call overwrites its id before sending.
     */
    XLDHVideoDetailsClass vClass = new XLDHVideoDetailsClass();

    @Override
    protected void onStart() {
        getView().getIntentValue();
    }


    @Override
    void getXLDHVideoDetails(String videoId) {
        vClass.setId(videoId);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // fastjson maps the reply's JSON keys onto the bean's properties.
                XLDHVideoDetailsBean xldhVideoDetailsBean = JSONObject.parseObject(s, XLDHVideoDetailsBean.class);
                getView().getVideoDetailsSuc(xldhVideoDetailsBean);
            }

            @Override
            protected void onErrorMessage(String err) {
                getView().showErrMsg(err);
            }
        }, "xldhvideodetail", vClass);
    }

    @Override
    void onVideoCollect(VideoFavoriteClass vfc) {
        // Unlike the details request, this subscriber passes BaseSubscriber.DIALOG.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String result) {
                getView().onVideoCollectSuc();
            }

            @Override
            protected void onErrorMessage(String err) {
                getView().showErrMsg(err);
            }
        }, "videofavorite", vfc);
    }

}
