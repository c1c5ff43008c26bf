/*
 * Builds a new service with caching turned off on every call. It posts req wrapped with pswd by
 * PostMessageUtils.postBody, applies HttpTransformer.io2MainSchedulers, and delivers the result to
 * the given subscriber.
 */
package com.evrovik.xlxh.apiService;

import com.example.core.network.NetWorkFactory;
import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.rxManager.HttpTransformer;

public class NormalModel {
    public void getNormalData(BaseSubscriber<String> subscriber, String pswd, Object req) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .commonGetJson(PostMessageUtils.postBody(pswd, req))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }
}
