/*
 * Implements the main screen's presenter by sending each request through one shared model call,
 * parsing successful JSON replies with fastjson into beans, and handing those beans or error
 * messages to the view. On start it has the view read its launch bundle. The token report ignores
 * both the reply and any error.
 */
package com.evrovik.xlxh.activity;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.AdvClass;
import com.evrovik.xlxh.bean.request.UMentTokenReportClass;
import com.evrovik.xlxh.bean.request.VersionClass;
import com.evrovik.xlxh.bean.response.AdvBean;
import com.evrovik.xlxh.bean.response.VersionBean;

public class MainPresenter extends MainContract.Presenter {

    /**
     * One model instance serves all three requests; each call passes a subscriber, a request name
     * string and a request object.
     */
    NormalModel model = new NormalModel();
    UMentTokenReportClass vUMentClass;
    VersionClass vClass;

    @Override
    protected void onStart() {
        getView().initBundle();
    }

    /**
     * 获取广告
     */
    @Override
    void getAdv(AdvClass advClass) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                AdvBean bean = JSONObject.parseObject(data, AdvBean.class);
                MainPresenter.this.getView().getAdvSuc(bean);
            }

            @Override
            protected void onErrorMessage(String message) {
                MainPresenter.this.getView().showErr(message);
            }
        }, "ad", advClass);
    }

    /**
     * 友盟token上报
     */
    @Override
    void uMengTokenReport(String token, String alias) {
        // The request is built with the alias first and the token second, the reverse of this
        // method's parameter order; the field keeps only the latest request.
        vUMentClass = new UMentTokenReportClass(alias,token);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
            }

            @Override
            protected void onErrorMessage(String message) {
            }
        }, "umengtokenreport",vUMentClass);
    }

    /**
     * 版本更新
     */
    @Override
    void checkVersion(String v,String channel) {
        // The platform is fixed to "android"; the version and channel come from the caller.
        vClass = new VersionClass(v,"android",channel);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                VersionBean versionBean = JSONObject.parseObject(data, VersionBean.class);
                MainPresenter.this.getView().checkVersionSuc(versionBean);
            }

            @Override
            protected void onErrorMessage(String message) {
                MainPresenter.this.getView().showErr(message);
            }
        }, "version", vClass);
    }
}
