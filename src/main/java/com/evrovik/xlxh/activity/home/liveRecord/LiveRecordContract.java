/*
 * Declares the callbacks the record screen's view offers and the presenter base type bound to that
 * view.
 */
package com.evrovik.xlxh.activity.home.liveRecord;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface LiveRecordContract {
    interface View extends BaseView {
        void getIntentValue();
        void showErrMsg(String msg);
        void initViewPager();
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
