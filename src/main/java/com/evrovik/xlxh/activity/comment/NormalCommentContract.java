/*
 * Declares the comment screen's view callbacks and the presenter's two requests: loading comments
 * after a cursor, and sending one comment. Each request ends in a success callback or in
 * showErrMsg.
 */
package com.evrovik.xlxh.activity.comment;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.NormalCommentBean;

public interface NormalCommentContract {
    interface View extends BaseView {
        void getIntentValue();

        void getNormalCommentSuc(NormalCommentBean bean);

        void sendNormalCommentSuc(String content);

        void showErrMsg(String message);
    }

    abstract class Presenter extends BasePresenter<NormalCommentContract.View> {
        abstract void getNormalComment(String newsId, String lsatId);

        abstract void sendNormalComment(String uid, String newsId, String content);
    }
}
