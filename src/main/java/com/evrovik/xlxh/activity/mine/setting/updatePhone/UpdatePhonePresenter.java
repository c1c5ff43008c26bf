/*
 * Issues the two phone-change requests through NormalModel and forwards each outcome to the view:
 * getCodeSuc or updateSuc on success, showError otherwise.
 */
package com.evrovik.xlxh.activity.mine.setting.updatePhone;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.SendSmsVerCodeClass;
import com.evrovik.xlxh.bean.request.UpdatePhoneClass;

public class UpdatePhonePresenter extends UpdatePhoneContract.Presenter {
    NormalModel model = new NormalModel();
    UpdatePhoneClass updatePhoneClass;
    /**
     * One request object is reused for every code request, and its mobile is overwritten on each
     * call.
     */
    SendSmsVerCodeClass sendSmsVerCodeClass = new SendSmsVerCodeClass();
    @Override
    void sendSmsVerificationCode(String mobile) {
        sendSmsVerCodeClass.setMobile(mobile);
        // Sent under the "sendregsms" action; the response text is not used.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                getView().getCodeSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showError(msg);
            }
        }, "sendregsms", sendSmsVerCodeClass);
    }

    @Override
    void updatePhone(String uid,String oldPhone, String code, String newPhone) {
        // A new request object holds the user id, old number, code and new number, and is sent
        // under "chusermobile".
        updatePhoneClass = new UpdatePhoneClass(uid, oldPhone, code, newPhone);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                getView().updateSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showError(msg);
            }
        }, "chusermobile", updatePhoneClass);
    }

    /**
     * Nothing happens on start; requests run only when the view asks for them.
     */
    @Override
    protected void onStart() {

    }
}
