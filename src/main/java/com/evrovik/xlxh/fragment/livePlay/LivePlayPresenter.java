/*
 * Presenter for the live-play page. Each request method hands an action name and a request object
 * to NormalModel.getNormalData, along with a subscriber. On success the subscriber parses the JSON
 * reply with fastjson where needed and calls the matching View callback; on failure it passes the
 * message to showErrMsg.
 */
package com.evrovik.xlxh.fragment.livePlay;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.bean.response.VideoCommentBean;

public class LivePlayPresenter extends LivePlayContract.Presenter {
    NormalModel model=new NormalModel();
    /**
     * One request object is reused by every getVideoList call, and its fields are overwritten each
     * time, since the page polls this every few seconds.
     */
    NormalListClass normalListClass=new NormalListClass();
    @Override
    protected void onStart() {

    }

    @Override
    void getVideoList(String uid, String lastid, String cmp) {
        normalListClass.setUid(uid);
        normalListClass.setLastid(lastid);
        normalListClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                HomeVideoListBean bean = JSONObject.parseObject(result, HomeVideoListBean.class);
                // The parsed bean goes to the view unchecked; getVideoListSuc handles a missing or
                // empty live list.
                LivePlayPresenter.this.getView().getVideoListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LivePlayPresenter.this.getView().showErrMsg(msg);
            }
        },"getvideos",normalListClass);
    }

    @Override
    void getVideoComment(VideoCommentClass vcc) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                VideoCommentBean bean = JSONObject.parseObject(result, VideoCommentBean.class);
                LivePlayPresenter.this.getView().getVideoCommentSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LivePlayPresenter.this.getView().showErrMsg(msg);
            }
        },"getvideocomments",vcc);
    }

    @Override
    void sendVideoComment(SendVideoCommentClass vcc) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                // The reply body is not read; success alone tells the view to reload.
                LivePlayPresenter.this.getView().sendVideoCommentSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                LivePlayPresenter.this.getView().showErrMsg(msg);
            }
        },"videocomment",vcc);
    }
}
