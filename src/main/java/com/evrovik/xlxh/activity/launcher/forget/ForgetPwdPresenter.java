/*
 * Sends the SMS-code request and the reset request through NormalModel under the action names
 * "sendregsms" and "resetpwd". On success it calls getCodeSuc or resetSuc on the view, and on
 * failure it passes the message to showError.
 */
package com.evrovik.xlxh.activity.launcher.forget;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.ResetPwdClass;
import com.evrovik.xlxh.bean.request.SendSmsVerCodeClass;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {
    /**
     * Replaced by a new object on every reset request.
     */
    ResetPwdClass resetPwdClass;
    NormalModel model = new NormalModel();
    /**
     * A single request object is reused for every send, with only its mobile overwritten each
     * time.
     */
    SendSmsVerCodeClass sendSmsVerCodeClass = new SendSmsVerCodeClass();

    @Override
    void sendSmsVerificationCode(String mobile) {
        sendSmsVerCodeClass.setMobile(mobile);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String body) {
                getView().getCodeSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showError(msg);
            }
        },"sendregsms",sendSmsVerCodeClass);
    }

    @Override
    void resetPWd(String mobile, String newpwd, String smscode) {
        // The constructor takes the code before the new password, which is the reverse of this
        // method's parameter order, so changes to either signature must keep the pairing right.
        resetPwdClass = new ResetPwdClass(mobile, smscode, newpwd);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String body) {
                getView().resetSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showError(msg);
            }
        },"resetpwd",resetPwdClass);
    }

    @Override
    protected void onStart() {

    }
}
