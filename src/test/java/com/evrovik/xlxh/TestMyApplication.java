package com.evrovik.xlxh;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application Robolectric starts for each test in place of MyApplication (found by its name).
 * ButterKnife drops clicks until a post made by the last click has run; a test that ended straight
 * after a click leaves that post unrun, so clicks are let through again for the next test.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A static field, hence the null target; if the field is not found, the test
            // application fails to start with IllegalStateException.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
