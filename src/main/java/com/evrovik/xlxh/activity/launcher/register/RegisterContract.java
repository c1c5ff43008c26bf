/*
 * Lists the calls between the registration screen and its presenter: the view validates input and
 * shows results, and the presenter sends the SMS code and registration requests.
 */
package com.evrovik.xlxh.activity.launcher.register;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface RegisterContract {
    interface View extends BaseView {

        void showErrorResp(String msg);

        void getCodeSuc();

        void registerSuc();

        boolean checkPhone();

        void checkRegister();
    }

    /**
     * The abstract methods are package-private, so callers must be in this package.
     */
    abstract class Presenter extends BasePresenter<View> {

        abstract void sendSmsVerificationCode(String mobile);

        abstract void userRegister(String mobile, String pwd, String vcode);
    }
}
