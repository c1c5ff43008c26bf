package com.evrovik.xlxh.fragment.live.expert;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.LiveListBean;

/**
 * Contract for the expert tab: the presenter loads the lecturer's lives and the view lists them.
 */
public interface ExpertContract {
    interface View extends BaseView {
        void getLiveListSuc(LiveListBean bean);
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * lpid may be null when the fragment was given no lecturer.
         */
        abstract void getLiveList(String lpid);
    }
}
