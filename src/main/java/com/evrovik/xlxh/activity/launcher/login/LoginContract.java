/*
 * Lists the calls between the login screen and its presenter: the view supplies location,
 * validation and result display, and the presenter sends the login request.
 */
package com.evrovik.xlxh.activity.launcher.login;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.LoginClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;

public interface LoginContract {
    interface View extends BaseView {

        void getLocation();

        void showErrorResp(String msg);

        void loginSuc(UserInfoBean userInfoBean);

        void checkInput();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so only classes in this package can call it.
         */
        abstract void onLogin(LoginClass loginClass);
    }
}
