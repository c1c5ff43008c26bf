package com.evrovik.xlxh.util.tbsReader;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Work on the io thread, results on the main thread (HttpTransformer's counterpart for Observable).
 */
public class RxUtils {

    /**
     * Use it with compose(). Subscribing runs on the io pool and everything downstream runs on the
     * main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
