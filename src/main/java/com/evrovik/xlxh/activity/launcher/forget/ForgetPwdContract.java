/*
 * Contract for the password reset screen. The presenter sends SMS codes and resets passwords, and
 * the view reports results and validates its input.
 */
package com.evrovik.xlxh.activity.launcher.forget;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface ForgetPwdContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so only classes in this package can trigger sending a code.
         */
        abstract void sendSmsVerificationCode(String phone);

        //忘记密码重置
        abstract void resetPWd(String mobile, String newpwd, String smscode);
    }

    /**
     * The success and failure callbacks are called by the presenter after each request finishes,
     * and the check methods are used by the view's own click handling.
     */
    interface View extends BaseView{
        //获取验证码成功
        void getCodeSuc();

        //重置密码成功
        void resetSuc();

        //失败提示
        void showError(String msg);

        //校验手机号
        boolean checkPhone();

        //检查重置密码参数
        void checkReset();
    }
}
