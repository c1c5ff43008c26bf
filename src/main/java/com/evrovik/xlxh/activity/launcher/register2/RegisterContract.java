/*
 * Defines the registration roles: an abstract presenter tied to the View type below, a model whose
 * two calls report through a BaseSubscriber, and a view that validates the phone and starts the
 * code countdown.
 */
package com.evrovik.xlxh.activity.launcher.register2;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.example.core.rxManager.BaseSubscriber;

public interface RegisterContract {

    abstract class Presenter extends BasePresenter<View> {
        abstract void sendSmsVerificationCode(Object obj);

        abstract void getUserInfo();
    }

    interface Model {
        void sendSmsVerificationCode(BaseSubscriber<String> subscriber, Object obj);

        void getUserInfo(BaseSubscriber<String> subscriber, Object obj);
    }

    interface View extends BaseView {

        void checkPhone();

        void getCode();
    }
}
