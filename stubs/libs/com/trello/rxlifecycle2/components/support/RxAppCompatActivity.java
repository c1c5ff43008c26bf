/*
 * Stand-in for rxlifecycle-components 2.2.2's RxAppCompatActivity, on AndroidX (the served build
 * extends the old support library). It is a LifecycleProvider (from the real rxlifecycle 2.2.2
 * jar) in name only: nothing in the project binds to the lifecycle, so it publishes none and its
 * LifecycleProvider methods throw.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

public abstract class RxAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        throw new UnsupportedOperationException("nothing binds to the lifecycle");
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        throw new UnsupportedOperationException("nothing binds to the lifecycle");
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        throw new UnsupportedOperationException("nothing binds to the lifecycle");
    }
}
