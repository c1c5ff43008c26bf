package com.evrovik.xlxh;

import android.app.Application;

import com.evrovik.xlxh.service.MyPushIntentService;
import com.example.core.base.pagestate.PageManager;
import com.example.core.contant.Constant;
import com.example.core.contant.HttpConstant;
import com.example.core.network.NetWorkConfig;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.Utils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Start-up set-up that the rest of the code expects: the app context for the core utils, the
 * network config every request reads (base URL, replies as plain strings), the page states and
 * the push registration, whose device token MainActivity reports.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        new NetWorkConfig.Builder()
                .setBaseUrl(HttpConstant.BASE_URL)
                .setNetWorkAnalysis(NetWorkConfig.JSONConvertFactory.STRING)
                .build();
        PageManager.initInApp(this);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SharePreferenceUtil.put(MyApplication.this, Constant.KEY_UMTOKEN, deviceToken);
            }
        });
    }
}
