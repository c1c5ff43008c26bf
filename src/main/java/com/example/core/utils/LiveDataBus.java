/*
 * A process-wide event bus that maps string keys to LiveData objects created on first use. Each
 * returned BusLiveData counts its setValue calls and wraps every observer registered through
 * observe, so that observer skips the value LiveData replays on subscribe.
 */
package com.example.core.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：以 key 区分的事件总线，基于 LiveData。
 * An observer gets only the values set after it subscribed, not the last one (events are not sticky).
 */
public class LiveDataBus {
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // Keys are created lazily; the type argument only shapes the cast, so two calls with the
        // same key but different classes share one LiveData.
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls; it is compared with the snapshot each observer took when it
         * subscribed.
         */
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            // With version 3 at subscribe time, start is 3: the replayed current value still sees
            // 3 and is dropped, while the next setValue makes it 4 and is delivered.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version > start) {
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
