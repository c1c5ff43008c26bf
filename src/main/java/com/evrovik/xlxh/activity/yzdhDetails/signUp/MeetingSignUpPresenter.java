/*
 * Runs the two sign-up requests. onStart hands control to the view's getIntentValue, which calls
 * getMeetInfo; that reply is parsed with fastjson into a MeetInfoBean for the view. sendMeetSignUp
 * fills the sign-up body and posts it, and any successful reply counts as done, whatever it
 * contains. Errors from both requests go to showErr.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.MeetInfoClass;
import com.evrovik.xlxh.bean.request.MeetSignUpClass;
import com.evrovik.xlxh.bean.response.MeetInfoBean;

public class MeetingSignUpPresenter extends MeetingSignUpContract.Presenter {

    private NormalModel model = new NormalModel();
    /**
     * Both request bodies are kept and reused, so each call overwrites the fields set by the one
     * before it.
     */
    MeetSignUpClass vClass = new MeetSignUpClass();
    MeetInfoClass vInfoClass = new MeetInfoClass();

    @Override
    protected void onStart() {
        getView().getIntentValue();
    }

    @Override
    void getMeetInfo(String m_id) {
        // Only the meeting id is set on this body before it is sent as getmeetinfo.
        vInfoClass.setMeetid(m_id);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The view receives the bean exactly as fastjson parsed it; the view then reads
                // getInfo() from it without a check.
                MeetInfoBean bean = JSON.parseObject(data,MeetInfoBean.class);
                MeetingSignUpPresenter.this.getView().getMeetInfoSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                MeetingSignUpPresenter.this.getView().showErr(msg);
            }
        }, "getmeetinfo", vInfoClass);
    }

    @Override
    void sendMeetSignUp(String m_id,String name,String tel,String email,String organization) {
        // Each field is overwritten on every call, so no value from an earlier sign-up stays in
        // the body.
        vClass.setMeetid(m_id);
        vClass.setName(name);
        vClass.setPhone(tel);
        vClass.setEmail(email);
        vClass.setUnit(organization);

        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The reply data is ignored; reaching onSuccess alone is treated as a completed
                // sign-up.
                MeetingSignUpPresenter.this.getView().sendMeetSignUpSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                // A failed sign-up only shows the message, and the form stays open so the user can
                // try again.
                MeetingSignUpPresenter.this.getView().showErr(msg);
            }
        }, "meetsignup", vClass);
    }
}
