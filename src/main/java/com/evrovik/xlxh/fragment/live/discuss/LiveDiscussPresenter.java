/*
 * Sends the discussion screen's two requests through NormalModel. getlivecomment carries the live
 * id and the id to page from. livecomment carries the user id, live id and comment text. List
 * replies are parsed with fastjson into LiveCommentListBean and passed to the view. A send reply
 * is not read at all: success only tells the view to add the comment locally. Failures of either
 * request reach the view through showErrMsg.
 */
package com.evrovik.xlxh.fragment.live.discuss;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.LiveCommentClass;
import com.evrovik.xlxh.bean.request.LiveCommentListClass;
import com.evrovik.xlxh.bean.response.LiveCommentListBean;

public class LiveDiscussPresenter extends LiveDiscussContract.Presenter {

    NormalModel model = new NormalModel();
    /**
     * The send request is one object that every send reuses; each call overwrites its user id,
     * live id and text.
     */
    LiveCommentClass liveCommentClass = new LiveCommentClass();
    /**
     * Request objects are fields that every call reuses; listing sets the live id and the id to
     * page from.
     */
    LiveCommentListClass getLiveCommentClass = new LiveCommentListClass();
    @Override
    void getLiveComment(String liveid, String lastid) {
        getLiveCommentClass.setLiveid(liveid);
        getLiveCommentClass.setLastid(lastid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String response) {
                LiveCommentListBean bean = JSON.parseObject(response,LiveCommentListBean.class);
                // The parsed bean goes to the view as it is; empty or null lists are handled
                // there.
                LiveDiscussPresenter.this.getView().getLiveCommentSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LiveDiscussPresenter.this.getView().showErrMsg(msg);
            }
        },"getlivecomment", getLiveCommentClass);
    }

    @Override
    void OnSendLiveComment(String uid, String liveid, String content) {
        liveCommentClass.setUid(uid);
        liveCommentClass.setLiveid(liveid);
        liveCommentClass.setContent(content);

        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String response) {
                // The response body is ignored, so the view builds the new comment itself without
                // a server id.
                LiveDiscussPresenter.this.getView().onSendLiveCommentSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                LiveDiscussPresenter.this.getView().showErrMsg(msg);
            }
        }, "livecomment", liveCommentClass);

    }

    /**
     * Nothing needs to run on start.
     */
    @Override
    protected void onStart() {

    }
}
