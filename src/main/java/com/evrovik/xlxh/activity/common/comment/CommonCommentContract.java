/*
 * Pairs the comment screen's view and presenter. The view receives loaded comments or an error
 * message, and the presenter offers one paged request.
 */
package com.evrovik.xlxh.activity.common.comment;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;

public interface CommonCommentContract {

    interface View extends BaseView {
        void initBundle();
        void initRecycler();
        void getCommentsSuc(ChatCommentListBean bean);
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the user ID, chat entry ID, paging cursor and comparison string.
         */
        abstract void getCommentList(String uid,String eChatid,String lastId,String cmp);
    }
}
