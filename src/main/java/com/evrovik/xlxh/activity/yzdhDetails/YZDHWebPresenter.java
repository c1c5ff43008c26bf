/*
 * Starts the view's intent handling when the presenter starts, and sends meeting sign-ups through
 * the model, reporting success or the error message back to the view.
 */
package com.evrovik.xlxh.activity.yzdhDetails;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.MeetSignUpClass;

public class YZDHWebPresenter extends YZDHWebContract.Presenter {
    /**
     * One request object is reused, so each call overwrites the previous meeting ID, name and
     * phone before sending.
     */
    MeetSignUpClass vClass = new MeetSignUpClass();
    private NormalModel model = new NormalModel();


    @Override
    protected void onStart() {
        getView().getIntentValue();
    }


    @Override
    void sendMeetSignUp(String meetId, String name, String phone) {
        vClass.setMeetid(meetId);
        vClass.setName(name);
        vClass.setPhone(phone);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String baseResult) {
                getView().sendMeetSignUpSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErr(msg);
            }
        }, "meetsignup", vClass);
    }
}
