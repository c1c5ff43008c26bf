/*
 * Contract between the live-play screen and its presenter. The presenter issues the video-list,
 * comment-list and send-comment requests and reports each result through the matching View
 * callback, with failures going to showErrMsg.
 */
package com.evrovik.xlxh.fragment.livePlay;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.SendVideoCommentClass;
import com.evrovik.xlxh.bean.request.VideoCommentClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.bean.response.VideoCommentBean;

public interface LivePlayContract {

    abstract class Presenter extends BasePresenter<View> {
        //实时视频列表
        abstract void getVideoList(String uid, String lastid, String cmp);
        abstract void getVideoComment(VideoCommentClass vcc);
        abstract void sendVideoComment(SendVideoCommentClass vcc);
    }

    interface View extends BaseView {
        /**
         * initDetails and getVideoComment are called from within the view; the presenter only
         * calls the Suc methods and showErrMsg.
         */
        void initDetails();
        void getVideoComment();
        void getVideoListSuc(HomeVideoListBean bean);
        void getVideoCommentSuc(VideoCommentBean bean);
        void sendVideoCommentSuc();
        void showErrMsg(String msg);
    }
}
