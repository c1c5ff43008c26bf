/*
 * Runs the comment sheet's network requests through NormalModel.getNormalData, naming the actions
 * "getvideocomments" and "videocomment" and passing the request objects. onStart hands control to
 * the view's getBundles, which comes back with the first getVideoComment call. A fetched JSON body
 * is parsed with fastjson into a VideoCommentBean for the view. A send success ignores the body,
 * because the view builds the new entry itself. Errors from either request go to showErrMsg as
 * text.
 */
package com.evrovik.xlxh.activity.home.comment;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.VideoCommentBean;

public class HomeCommentPresenter extends HomeCommentContract.Presenter {

    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {
        // The first page load starts here: the view reads its Intent and calls back into
        // getVideoComment.
        getView().getBundles();
    }

    @Override
    void getVideoComment(VideoCommentClass vcc) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String json) {
                // The raw JSON string is mapped onto VideoCommentBean by fastjson before it
                // reaches the view.
                VideoCommentBean bean = JSONObject.parseObject(json, VideoCommentBean.class);
                getView().getVideoCommentSuc(bean);
            }

            @Override
            protected void onErrorMessage(String error) {
                getView().showErrMsg(error);
            }
        }, "getvideocomments", vcc);
    }

    @Override
    void sendVideoComment(SendVideoCommentClass svcc) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String json) {
                // The response body is not read; the view shows the comment from its own stored
                // values.
                getView().sendVideoCommentSuc();
            }

            @Override
            protected void onErrorMessage(String error) {
                getView().showErrMsg(error);
            }
        }, "videocomment", svcc);
    }
}
