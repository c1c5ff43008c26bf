/*
 * Every request takes the same path: build the request object, pass it to
 * NormalModel.getNormalData with a call name, and receive the raw JSON string in a BaseSubscriber.
 * On success, the detail and comment replies are parsed with fastjson into their beans and handed
 * to the view, while the like and new-comment replies are only reported as done. Every failure
 * message goes to showErrMsg. Loading begins in onStart, which asks the view to read its bundle.
 */
package com.evrovik.xlxh.activity.circle.details;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.ChatCommentSubmitClass;
import com.evrovik.xlxh.bean.request.EChatIncense;
import com.evrovik.xlxh.bean.request.GetChatCommentClass;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;
import com.evrovik.xlxh.bean.response.ChatDetailBean;

public class CirclesDetailsPresenter extends CirclesDetailsContract.Presenter {
    /**
     * One model shared by all four calls.
     */
    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {
        getView().getBundle();
    }

    @Override
    void getCirclesDetails(String uid, String eChatId) {
        GetChatCommentClass detailClass = new GetChatCommentClass();
        detailClass.setUid(uid);
        detailClass.setEchatid(eChatId);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String json) {
                // The whole reply is parsed to ChatDetailBean, and only its data part is passed
                // on.
                ChatDetailBean bean = JSONObject.parseObject(json, ChatDetailBean.class);
                getView().getChatDetailsSuc(bean.getData());
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        }, "getechatdetail", detailClass);
    }

    @Override
    void getCirclesDetailsComment(String uid, String eChatId, String lastId, String cmp) {
        GetChatCommentClass commentClass = new GetChatCommentClass();
        commentClass.setUid(uid);
        commentClass.setEchatid(eChatId);
        // lastId and cmp pass through unchanged; GetChatCommentClass is the same request type as
        // the detail call, with the two paging fields added.
        commentClass.setLastid(lastId);
        commentClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String json) {
                // Unlike the detail call, the whole bean goes to the view, not only its data.
                getView().getCommentsSuc(JSONObject.parseObject(json, ChatCommentListBean.class));
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        }, "getechatcomments", commentClass);
    }

    @Override
    void eChatIncense(String uid, String eChatId, int act) {
        // act is sent as text under the call name echatincense, so 1 becomes "1" and -1 becomes
        // "-1"; the reply body is not read.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String json) {
                getView().eChatIncenseSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        }, "echatincense", new EChatIncense(uid, eChatId, String.valueOf(act)));
    }

    @Override
    void submitEChatComment(String uid, String eChatId, String content) {
        // The view learns only that the comment was accepted; the new comment itself is not
        // returned here.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String json) {
                getView().submitCommentSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        }, "echatcomment", new ChatCommentSubmitClass(uid, eChatId, content));
    }
}
