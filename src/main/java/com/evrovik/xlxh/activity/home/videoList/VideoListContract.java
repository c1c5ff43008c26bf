/*
 * Declares the view callbacks and an empty presenter base that connect VideoListActivity to
 * VideoListPresenter.
 */
package com.evrovik.xlxh.activity.home.videoList;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface VideoListContract {
    interface View extends BaseView {
        void initUserInfo();

        void initRecycler();
    }

    abstract class Presenter extends BasePresenter<View> {
    }

}
