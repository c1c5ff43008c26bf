/*
 * Sends login requests and passes the results back to the view. When it starts, it asks the view
 * to gather location. onLogin posts the request under "userlogin", parses the JSON reply with
 * fastjson and sends either the parsed bean or an error message back to the view.
 */
package com.evrovik.xlxh.activity.launcher.login;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.LoginClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;

public class LoginPresenter extends LoginContract.Presenter {

    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {
        getView().getLocation();
    }

    @Override
    void onLogin(LoginClass loginClass) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The raw response string is parsed directly into UserInfoBean.
                UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                getView().loginSuc(userInfoBean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrorResp(msg);
            }
        }, "userlogin", loginClass);
    }
}
