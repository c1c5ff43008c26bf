/*
 * Pairs the comment page's view callbacks with the presenter's two requests: getMeetComment
 * answers through getMeetCommentSuc, sendMeetComment through sendMeetCommentSuc, and either one
 * through showErrMsg when it fails.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.MeetingCommentBean;

public interface MeetingCommentContract {
    interface View extends BaseView {

        void getMeetCommentSuc(MeetingCommentBean bean);
        void sendMeetCommentSuc();
        void showErrMsg(String msg);
        void getIntentValue();
    }

    abstract class Presenter extends BasePresenter<View> {
         abstract void getMeetComment(String meetId, String lastId);
         abstract void sendMeetComment(String uid,String meetId, String content);
    }
}
