/*
 * Pairs the recorded-video page's view, which reads intent values and shows errors, with a
 * presenter type that adds nothing to BasePresenter.
 */
package com.evrovik.xlxh.activity.home.liveOnly;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface VideoXLDHContract {
    interface View extends BaseView {
        void getIntentValue();

        void showErrMsg(String msg);

    }

    abstract class Presenter extends BasePresenter<VideoXLDHContract.View> {

    }
}
