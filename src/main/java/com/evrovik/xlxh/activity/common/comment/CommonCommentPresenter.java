/*
 * Fetches one page of comments for the view. getCommentList fills the shared request object and
 * sends it through NormalModel under the name getechatcomments. A JSON text reply is parsed into a
 * ChatCommentListBean for getCommentsSuc; an error message goes to showErrMsg.
 */
package com.evrovik.xlxh.activity.common.comment;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.GetChatCommentClass;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;

public class CommonCommentPresenter extends CommonCommentContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused by every call, and each call overwrites all four of its fields
     * before sending.
     */
    GetChatCommentClass chatCommentClass=new GetChatCommentClass();

    @Override
    protected void onStart() {
        // Starting the presenter makes the view read its extras and send the first request.
        getView().initBundle();
    }

    @Override
    void getCommentList(String uid, String eChatid, String lastId, String cmp) {
        chatCommentClass.setUid(uid);
        chatCommentClass.setEchatid(eChatid);
        chatCommentClass.setLastid(lastId);
        chatCommentClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {

            @Override
            protected void onSuccess(String response) {
                ChatCommentListBean bean= JSONObject.parseObject(response, ChatCommentListBean.class);
                CommonCommentPresenter.this.getView().getCommentsSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                CommonCommentPresenter.this.getView().showErrMsg(msg);
            }
        }, "getechatcomments",chatCommentClass);
    }
}
