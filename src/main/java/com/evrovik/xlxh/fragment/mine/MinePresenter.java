/*
 * Sends the user id as the "getuserinfo" request through NormalModel, parses the returned JSON
 * string into UserInfoBean and passes only its data part to the view, or passes the error text
 * instead.
 */
package com.evrovik.xlxh.fragment.mine;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.UserInfoClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;

/**
 * Asks "getuserinfo" for the logged-in user's profile.
 */
public class MinePresenter extends MineContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused, so each call overwrites its uid before sending.
     */
    UserInfoClass userInfoClass = new UserInfoClass();

    @Override
    protected void onStart() {

    }

    @Override
    void getUserInfo(String uid) {
        userInfoClass.setUid(uid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                UserInfoBean bean = JSONObject.parseObject(data, UserInfoBean.class);
                getView().getUserInfoSuc(bean.getData());
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        }, "getuserinfo", userInfoClass);
    }
}
