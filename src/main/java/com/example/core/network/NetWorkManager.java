/*
 * Sends one named API call as an encrypted HTTP POST and exposes the reply as RxJava 1
 * observables. `post` wraps the argument as a JSON object keyed by the API name, encrypts it with
 * `RSAUtil`, and sends it as the single form field "key". It then Base64-decodes the response body
 * into a UTF-8 string. The three public methods map that string through `GsonUtil` into an
 * `ApiModel`, using `ParameterizedTypeImpl` to give Gson the full generic type at runtime. Nothing
 * is sent until subscription, and each subscription sends its own request.
 */
package com.example.core.network;

import com.example.core.network.model.ApiModel;
import com.example.core.utils.GsonUtil;
import com.example.core.utils.rsa.Base64Util;
import com.example.core.utils.rsa.RSAUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NetWorkManager {

    /**
     * Emits one decoded string and then completes, or emits one error; because `enqueue` is
     * asynchronous, these signals arrive on OkHttp's callback thread, not on the subscribing
     * thread.
     */
    private static Observable<String> post(final String apiName, final Object value) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                subscriber.onStart();
                // A new client is built on every subscription, so no client instance is shared
                // between calls.
                OkHttpClient client = new OkHttpClient.Builder().build();
                Map<String, Object> _map = new HashMap<String, Object>();
                // Gson turns the map into a JSON object, so apiName "login" with a user object
                // becomes {"login":{...}} before encryption.
                _map.put(apiName, value);
                String json = new Gson().toJson(_map);
                String key = RSAUtil.encryptData(json);
                // The server receives only the encrypted string, under the single form field
                // "key".
                FormBody requestBody = new FormBody.Builder()
                        .add("key",key)
                        .build();
                Request request = new Request.Builder()
                        .url("https://api.example/")
                        .post(requestBody)
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json;
                        try {
                            // A non-2xx status is raised as an `IOException` so it reaches
                            // `onError` the same way a network failure does; a 500 reply becomes
                            // "HTTP 500".
                            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                            json = response.body().string();
                            // The body is treated as Base64 text. Any exception from reading or
                            // decoding goes to `onError`, and the `return` keeps `onNext` from
                            // also running.
                            json = new String(Base64Util.decode(json), Charset.forName("UTF-8"));
                        } catch (Exception e) {
                            subscriber.onError(e);
                            return;
                        }
                        subscriber.onNext(json);
                        subscriber.onCompleted();
                    }
                });

            }
        });
    }

    /**
     * Builds the Gson type `ApiModel<List<T>>` by nesting two `ParameterizedTypeImpl` objects;
     * with `className` set to `User`, the result is `ApiModel<List<User>>`. Only `getData()` is
     * emitted, so the rest of the envelope is dropped.
     */
    public static <T> Observable<List<T>> postWithArray(String apiName, Object value , final Class<T> className) {
        return post(apiName, value).map(new Func1<String, List<T>>() {
            @Override
            public List<T> call(String json) {
                ApiModel<List<T>> model = GsonUtil.fromJson(json, new ParameterizedTypeImpl(ApiModel.class,new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{className})}));
                return model.getData();
            }
        });
    }

    /**
     * Same flow as `postWithArray`, but deserializes to `ApiModel<T>` for a single object and
     * emits only its data.
     */
    public static <T> Observable<T> postWithObject(String apiName, Object value , final Class<T> className) {
        return post(apiName, value).map(new Func1<String, T>() {
            @Override
            public T call(String json) {
                ApiModel<T> model = GsonUtil.fromJson(json, new ParameterizedTypeImpl(ApiModel.class, new Class[]{className}));
                return model.getData();
            }
        });
    }

    /**
     * Unlike the other two methods, emits the whole `ApiModel` rather than just `getData()`, so
     * callers can inspect the envelope itself.
     */
    public static <T> Observable<ApiModel<T>> postWithNil(String apiName, Object value , final Class<T> className) {
        return post(apiName, value).map(new Func1<String, ApiModel<T>>() {
            @Override
            public ApiModel<T> call(String json) {
                return GsonUtil.fromJson(json, new ParameterizedTypeImpl(ApiModel.class, new Class[]{className}));
            }
        });
    }

    /**
     * A `Class` object carries no type arguments, so this hand-built type tells Gson the arguments
     * explicitly. The owner is `null`, which marks a top-level type. A `null` argument array
     * becomes an empty one, so `getActualTypeArguments` never returns `null`.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;
        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }
        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }
        @Override
        public Type getRawType() {
            return raw;
        }
        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
