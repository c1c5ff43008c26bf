/*
 * Creates Retrofit services whose OkHttp client takes its settings from NetWorkConfig2 instead of
 * NetWorkConfig. bulid() fixes timeouts, body logging and an optional 100 MB cache on an OkHttp
 * builder and sets the converter, RxJava2 adapter and base URL on a Retrofit builder;
 * createService() then builds both and returns a proxy for the requested interface.
 * NetWorkConfig2.Builder.build() has to come first, because its instance is dereferenced without a
 * null check.
 */
package com.example.core.network;

import com.example.core.utils.LogUtils;
import com.example.core.utils.NetworkUtils;
import com.example.core.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * desction: okhttp client
 */
public class NetWorkFactory2 {

    private Retrofit.Builder mRetrofitBuilder;
    private OkHttpClient.Builder mOkHttpClientBuilder;


    private NetWorkFactory2(Builder builder) {
        this.mRetrofitBuilder = builder.mRetrofitBuilder;
        this.mOkHttpClientBuilder = builder.mOkHttpClientBuilder;
    }

    public static class Builder {
        private OkHttpClient.Builder mOkHttpClientBuilder;
        private Retrofit.Builder mRetrofitBuilder;
        private boolean cache;

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * Each getInstence() call here throws NullPointerException if NetWorkConfig2 was never
         * built.
         */
        public NetWorkFactory2 bulid() {
            // build okhttp
            int timeOut = NetWorkConfig2.getInstence().getTimeOut();
            String baseUrl = NetWorkConfig2.getInstence().getBaseUrl();
            Converter.Factory converterFactory = NetWorkConfig2.getInstence().getConverterFactory();

            mOkHttpClientBuilder = new OkHttpClient.Builder();
            // Logging runs at BODY level, so headers and whole bodies of every call go to
            // LogUtils.e.
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogUtils.e("OKHttp-----", message);
                }
            });

            //设置 Debug Log 模式
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Both the connect and read timeouts use the configured value in milliseconds, 20000
            // unless set otherwise.
            mOkHttpClientBuilder.readTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .addInterceptor(logInterceptor);

            // Only with setCache(true) is a cache added: a directory named cache inside the app's
            // cache dir, capped at 100 * 1024 * 1024 = 104857600 bytes.
            if (cache) {
                //缓存拦截器
                HttpCacheInterceptor httpCacheInterceptor = new HttpCacheInterceptor();
                //缓存路径
                File httpCacheDirectory = new File(Utils.getContext().getCacheDir(), "cache");
                //设置缓存 100M
                int maxCacheSize = 100 * 1024 * 1024;
                Cache cache = new Cache(httpCacheDirectory, maxCacheSize);
                // One interceptor instance is added on both chains: the application side forces a
                // cache read when there is no network, and the network side sets Cache-Control on
                // responses before OkHttp decides whether to store them.
                mOkHttpClientBuilder
                        .addNetworkInterceptor(httpCacheInterceptor)
                        .cache(cache)
                        .addInterceptor(httpCacheInterceptor);
            }

            // build retrofit
            mRetrofitBuilder = new Retrofit.Builder()
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl);

            return new NetWorkFactory2(this);
        }
    }

    public <S> S createService(Class<S> clazz) {
        // Every call makes a fresh OkHttpClient and Retrofit, so services never share a client,
        // only the cache configured in bulid().
        mRetrofitBuilder.client(mOkHttpClientBuilder.build());
        return mRetrofitBuilder.build().create(clazz);

    }

    /**
     * rewrite the interceptor
     */
    static class HttpCacheInterceptor implements Interceptor {

        // implement the interceptor method
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline requests get FORCE_CACHE, which makes OkHttp answer from cache or, with no
            // cached copy, return a 504 without hitting the network.
            if (!NetworkUtils.isConnected()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                LogUtils.d("Okhttp", "no network");
            }
            Response originalResponse = chain.proceed(request);
            // Connectivity is read a second time after proceed, so the branch follows the state at
            // response time rather than request time.
            if (NetworkUtils.isConnected()) {
                //有网的时候读接口上的@Headers里的配置，您可以在这里进行统一的设置
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60 * 60 * 24 * 28 is 2419200 seconds, so offline responses allow cached data up
                // to 28 days stale.
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, " + "max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    }

}
