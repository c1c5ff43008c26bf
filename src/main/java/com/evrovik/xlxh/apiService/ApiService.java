/*
 * Retrofit endpoint posting a prebuilt RequestBody to api/ and emitting the response as a String.
 */
package com.evrovik.xlxh.apiService;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 功能描述： 直接用RequestBody
 */
public interface ApiService {
    @POST("api/")
    Flowable<String> commonGetJson(@Body RequestBody requestBody);
}
