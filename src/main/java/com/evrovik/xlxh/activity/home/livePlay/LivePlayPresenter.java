/*
 * Sends the live page's two requests through NormalModel. onStart asks the view to fetch the list;
 * getVideoList then posts "getvideos", parses the JSON reply with fastjson into HomeVideoListBean
 * and hands it to getVideoListSuc. Errors from that request go to showErrMsg. setVideoPlayNotify
 * posts "videoplaynotify" and only logs the reply.
 */
package com.evrovik.xlxh.activity.home.livePlay;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.request.SetVideoPlayNotifyClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;

public class LivePlayPresenter extends LivePlayContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * Request objects are created once and refilled on each call, so a new call overwrites the
     * previous uid and ids.
     */
    NormalListClass normalListClass = new NormalListClass();
    SetVideoPlayNotifyClass videoPlayNotifyClass = new SetVideoPlayNotifyClass();

    @Override
    protected void onStart() {
        getView().getVideoList();
    }

    @Override
    void setVideoPlayNotify(String uid, String videoid) {
        videoPlayNotifyClass.setUid(uid);
        videoPlayNotifyClass.setVideoid(videoid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                Log.e("lxx", "39-->" + s);
            }

            // Failures of the notify are dropped; nothing on the page uses its result.
            @Override
            protected void onErrorMessage(String message) {

            }
        }, "videoplaynotify", videoPlayNotifyClass);
    }

    @Override
    void getVideoList(String uid, String lastid, String cmp) {
        normalListClass.setUid(uid);
        normalListClass.setLastid(lastid);
        normalListClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                HomeVideoListBean data = JSONObject.parseObject(s, HomeVideoListBean.class);
                getView().getVideoListSuc(data);
            }

            @Override
            protected void onErrorMessage(String message) {
                getView().showErrMsg(message);
            }
        }, "getvideos", normalListClass);

    }

}
