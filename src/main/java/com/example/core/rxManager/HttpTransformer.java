/*
 * Supplies a reusable transformer for Flowable chains: upstream work is subscribed on the IO
 * scheduler and downstream results are delivered on the Android main thread.
 */
package com.example.core.rxManager;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

/**
 * 描述：请求在io线程执行，结果回到主线程
 */
public class HttpTransformer {

    public static <T> FlowableTransformer<T, T> io2MainSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn moves the upstream work off the main thread, and observeOn hands
                // each emission back to it so subscribers can touch views.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
