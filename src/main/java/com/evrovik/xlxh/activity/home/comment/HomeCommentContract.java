/*
 * Pairs the comment sheet's view callbacks with its presenter requests. The presenter fetches or
 * sends comments and reports through getVideoCommentSuc, sendVideoCommentSuc or showErrMsg.
 * getBundles lets the presenter ask the view to start loading.
 */
package com.evrovik.xlxh.activity.home.comment;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.VideoCommentBean;

public interface HomeCommentContract {
    interface View extends BaseView {
        void getBundles();
        void getVideoCommentSuc(VideoCommentBean bean);
        void sendVideoCommentSuc();
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
       /**
        * Package-private abstract methods, so only classes in this package can implement or call
        * them.
        */
       abstract void getVideoComment(VideoCommentClass vcc);
       abstract void sendVideoComment(SendVideoCommentClass svcc);
    }
}
