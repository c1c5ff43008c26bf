/*
 * Declares the view and presenter pair for the main screen: the presenter fetches ads, reports
 * push tokens and checks for updates, and reports back through the view's success and error
 * callbacks.
 */
package com.evrovik.xlxh.activity;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.AdvClass;
import com.evrovik.xlxh.bean.response.AdvBean;
import com.evrovik.xlxh.bean.response.VersionBean;

public interface MainContract {

    interface View extends BaseView {
        void initBundle();

        void getAdv();

        void getAdvSuc(AdvBean advBean);

        void hideAdv();

        void showErr(String s);

        void checkVersionSuc(VersionBean bean);

        void getLocation();
    }

    /**
     * The abstract methods are package-private, so only presenters in this package can implement
     * them.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取广告
         */
        abstract void getAdv(AdvClass advClass);

        /**
         * 友盟推送 token上报
         */
        abstract void uMengTokenReport(String device_token,String user_alias);

        /**
         * 版本更新
         */
        abstract void checkVersion(String v,String channel);

    }

}
