/*
 * Turns the screen's two requests into calls on NormalModel.getNormalData, each naming an action
 * string and a request object, and hands the outcome back to the view. onStart asks the view for
 * its intent values, which starts the first load. Load replies are parsed from JSON into a
 * NormalCommentBean; send replies are not read at all.
 */
package com.evrovik.xlxh.activity.comment;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.GetNewsCommentClass;
import com.evrovik.xlxh.bean.request.SendNormalNewsCommentClass;
import com.evrovik.xlxh.bean.response.NormalCommentBean;

public class NormalCommentPresenter extends NormalCommentContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * The two request objects are reused, so each call overwrites the fields set by the call
     * before.
     */
    GetNewsCommentClass getCommentClass = new GetNewsCommentClass();
    SendNormalNewsCommentClass sendCommentClass = new SendNormalNewsCommentClass();

    @Override
    protected void onStart() {
        getView().getIntentValue();
    }

    @Override
    void getNormalComment(String newsId, String lsatId) {
        getCommentClass.setNewsid(newsId);
        getCommentClass.setLastid(lsatId);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                NormalCommentBean bean = JSON.parseObject(result, NormalCommentBean.class);
                NormalCommentPresenter.this.getView().getNormalCommentSuc(bean);
            }

            @Override
            protected void onErrorMessage(String message) {
                NormalCommentPresenter.this.getView().showErrMsg(message);
            }
        }, "getnewscomment", getCommentClass);
    }

    @Override
    void sendNormalComment(String uid, String newsId, String content) {
        sendCommentClass.setUid(uid);
        sendCommentClass.setNewsid(newsId);
        sendCommentClass.setContent(content);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String result) {
                // Passes back the content given to this call, captured by the subscriber, so the
                // view shows exactly what was sent.
                NormalCommentPresenter.this.getView().sendNormalCommentSuc(content);
            }

            @Override
            protected void onErrorMessage(String message) {
                NormalCommentPresenter.this.getView().showErrMsg(message);
            }
        }, "newscomment", sendCommentClass);
    }
}
