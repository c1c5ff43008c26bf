package com.evrovik.xlxh.activity.circle.details;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;
import com.evrovik.xlxh.bean.response.ChatDetailBean;

/**
 * Contract between the circle details page and its presenter: the post, its comments, the like and
 * a new comment.
 */
public interface CirclesDetailsContract {

    interface View extends BaseView {
        /**
         * Called from the presenter's onStart; reads the post id and starts loading.
         */
        void getBundle();

        void initRecycler();

        void showInputPop();

        void shoCommentPop();

        void getChatDetailsSuc(ChatDetailBean.DataBean dataBean);

        void getCommentsSuc(ChatCommentListBean data);

        void eChatIncenseSuc();

        void submitCommentSuc();

        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getCirclesDetails(String uid, String eChatId);

        /**
         * cmp is "great" for the first page and "less" for the page after lastId.
         */
        abstract void getCirclesDetailsComment(String uid, String eChatId, String lastId, String cmp);

        /**
         * act 1 likes the post, -1 takes the like back.
         */
        abstract void eChatIncense(String uid, String eChatId, int act);

        abstract void submitEChatComment(String uid, String eChatId, String content);
    }
}
