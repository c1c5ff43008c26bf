package com.evrovik.xlxh;

import android.app.Application;

import com.example.core.base.pagestate.PageManager;
import com.example.core.contant.HttpConstant;
import com.example.core.network.NetWorkConfig;
import com.example.core.utils.Utils;

/**
 * Start-up set-up that the rest of the code expects: the app context for the core utils, the
 * network config every request reads (base URL, replies as plain strings) and the page states.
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
    }
}
