/*
 * Runs the comment page's two server calls. Each call fills a request object and passes it to
 * NormalModel.getNormalData with an action name, "getmeetcomment" or "meetcomment", and the
 * subscriber forwards success or failure to the view. On start, it has the view read its intent,
 * which starts the first load.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.MeetingCommentClass;
import com.evrovik.xlxh.bean.request.SendMeetingCommentClass;
import com.evrovik.xlxh.bean.response.MeetingCommentBean;

public class MeetingCommentPresenter extends MeetingCommentContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * These request objects are reused for every call, so each call overwrites the fields set by
     * the one before.
     */
    MeetingCommentClass getCommentClass = new MeetingCommentClass();
    SendMeetingCommentClass sendCommentClass = new SendMeetingCommentClass();


    @Override
    protected void onStart() {
        // The first fetch starts from here, through the view, once the meeting id has been read.
        getView().getIntentValue();
    }

    @Override
    void getMeetComment(String meetId, String lastId) {
        getCommentClass.setMeetid(meetId);
        getCommentClass.setLastid(lastId);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The reply is a JSON string that fastjson parses into MeetingCommentBean before
                // it is handed to the view.
                MeetingCommentBean bean = JSON.parseObject(s, MeetingCommentBean.class);
                MeetingCommentPresenter.this.getView().getMeetCommentSuc(bean);
            }

            @Override
            protected void onErrorMessage(String errorMsg) {
                MeetingCommentPresenter.this.getView().showErrMsg(errorMsg);
            }
        }, "getmeetcomment", getCommentClass);
    }

    @Override
    void sendMeetComment(String uid,String meetId, String content) {
        sendCommentClass.setUid(uid);
        sendCommentClass.setMeetid(meetId);
        sendCommentClass.setContent(content);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The reply body is ignored, and the view builds the new row itself.
                MeetingCommentPresenter.this.getView().sendMeetCommentSuc();
            }

            @Override
            protected void onErrorMessage(String errorMsg) {
                MeetingCommentPresenter.this.getView().showErrMsg(errorMsg);
            }
        }, "meetcomment", sendCommentClass);
    }

}
