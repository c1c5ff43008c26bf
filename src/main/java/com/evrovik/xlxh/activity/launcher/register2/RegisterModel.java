/*
 * Sends the user-info request. The argument is wrapped in a map under "getuserinfo", turned into
 * JSON, RSA-encrypted and put in form field "key", and the result goes to the given subscriber.
 * sendSmsVerificationCode has an empty body, so a subscriber passed to it receives nothing.
 */
package com.evrovik.xlxh.activity.launcher.register2;

import android.util.Log;

import com.example.core.network.NetWorkFactory;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.rxManager.HttpTransformer;
import com.example.core.utils.rsa.RSAUtil;
import com.google.gson.Gson;
import com.evrovik.xlxh.apiService.ApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public void sendSmsVerificationCode(BaseSubscriber<String> subscriber, Object obj) {

    }

    @Override
    public void getUserInfo(BaseSubscriber<String> subscriber, Object obj) {
        Map map=new HashMap();
        map.put("getuserinfo",obj);
        // A UserClass with uid "10000" becomes {"getuserinfo":{"uid":"10000"}} through Gson's
        // field-based serialization.
        String json=new Gson().toJson(map);


        String encryptData = RSAUtil.encryptData(json);
        FormBody build = new FormBody.Builder().add("key",encryptData).build();
        // Only request.body() is passed on below, so the URL set on this Request does not reach
        // the service call.
        Request request = new Request.Builder().url("http://service.example/").post(build).build();

        Log.e("lxx", "64-->" + request.body().toString() +"--body-->"+build.toString());
        // A new uncached factory and service are built on every call, and the scheduler
        // transformer is applied before subscribing.
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .commonGetJson(request.body())
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }
}
