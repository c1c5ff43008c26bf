/*
 * Sends the SMS code request and the registration request through NormalModel. Each request object
 * is kept as a field and refilled before its call. On success the raw response is logged and the
 * view is told that the step succeeded; on error the message is passed to showErrorResp.
 */
package com.evrovik.xlxh.activity.launcher.register;

import android.util.Log;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.RegisterClass;
import com.evrovik.xlxh.bean.request.SendSmsVerCodeClass;

public class RegisterPresenter extends RegisterContract.Presenter {

    NormalModel model = new NormalModel();
    /**
     * Reused on every call; each method overwrites all the fields it sets before sending.
     */
    RegisterClass registerClass = new RegisterClass();
    SendSmsVerCodeClass sendSmsVerCodeClass = new SendSmsVerCodeClass();

    @Override
    protected void onStart() {
        // The SMS code is requested only when the user taps for it.
    }

    @Override
    void sendSmsVerificationCode(String mobile) {
        sendSmsVerCodeClass.setMobile(mobile);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The response body is only logged; nothing in it decides the outcome here.
                Log.e("lxx","35-->"+data);
                getView().getCodeSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrorResp(msg);
            }
        }, "sendregsms", sendSmsVerCodeClass);
    }

    @Override
    void userRegister(String mobile, String pwd, String vcode) {
        registerClass.setMobile(mobile);
        registerClass.setPwd(pwd);
        registerClass.setVcode(vcode);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                Log.e("lxx","55-->"+data);
                getView().registerSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrorResp(msg);
            }
        }, "userregister", registerClass);
    }
}
