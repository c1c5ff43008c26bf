/*
 * Declares what the discussion screen and its presenter exchange: paged comment loading by live id
 * and last id, sending a comment, and callbacks for results and errors.
 */
package com.evrovik.xlxh.fragment.live.discuss;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.LiveCommentListBean;

public interface LiveDiscussContract {

    interface View extends BaseView {
        void initRecycler();
        void getLiveCommentSuc(LiveCommentListBean bean);
        void sendLiveComment();
        void onSendLiveCommentSuc();
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract void getLiveComment(String liveid, String lastid);
        abstract void OnSendLiveComment(String uid, String liveid, String content);
    }

}
