/*
 * Pairs the video list screen with its presenter: the presenter has the view set up its list,
 * fetches the videos, and returns either the parsed result or an error message.
 */
package com.evrovik.xlxh.activity.home.xldh;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.XLDHVideoListBean;

public interface XLDHContract {
    interface View extends BaseView {
        void showErrMsg(String message);

        void initRecycler();

        void getVideoListSucc(XLDHVideoListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getXLDHVideoList();
    }
}
