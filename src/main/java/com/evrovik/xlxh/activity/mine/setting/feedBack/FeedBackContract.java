/*
 * Links the feedback screen to its presenter. onFeedBack sends the form, onUpload sends one image,
 * and results come back through the View's onFeedBackSuc, uploadImgSuc and showErrMsg.
 */
package com.evrovik.xlxh.activity.mine.setting.feedBack;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

import java.io.File;

public interface FeedBackContract {
    interface View extends BaseView {
        void onFeedBackCreate();

        void onFeedBackSuc();

        void showErrMsg(String msg);

        void initRecycler();

        void uploadImgSuc(String imgUrl);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The activity passes images as the comma-joined uploaded URLs, or "" when there are none.
         */
        abstract void onFeedBack(String uid, String body, String images);

        abstract void onUpload(String uid, File file);
    }
}
