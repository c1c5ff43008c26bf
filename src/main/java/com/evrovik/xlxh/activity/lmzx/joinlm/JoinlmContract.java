/*
 * Defines the union sign-up roles: a presenter that submits a JoinLmClass, and a view that builds
 * the request, reacts to success and shows error text.
 */
package com.evrovik.xlxh.activity.lmzx.joinlm;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.JoinLmClass;

public interface JoinlmContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void unionUnitSignUp(JoinLmClass joinLmClass);
    }

    interface View extends BaseView {

        void unionUnitSignUp();

        void unionUnitSignUpSuc();

        void showErr(String msg);

    }
}
