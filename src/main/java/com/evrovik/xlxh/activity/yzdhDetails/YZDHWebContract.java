/*
 * Declares the meeting page's view callbacks and a presenter whose one abstract step submits a
 * sign-up from a meeting ID, name and phone.
 */
package com.evrovik.xlxh.activity.yzdhDetails;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface YZDHWebContract {
 interface View extends BaseView {
    void showErr(String err);
    void getIntentValue();
    void initWebView();
    void onShare();
    void sendMeetSignUpSuc();
}
 abstract class Presenter extends BasePresenter<YZDHWebContract.View> {
    abstract void sendMeetSignUp(String meetId, String name, String phone);
}
}
