/*
 * Sets the Backend rule's server to fail with status 500, posts "getuserinfo" through
 * NetWorkManager.postWithNil, and waits until the error callback has stored a throwable.
 */
package com.example.core.network;

import static com.evrovik.xlxh.Backend.waitFor;

import com.evrovik.xlxh.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** A call through NetWorkManager that the server answers with an error page ends in onError. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkManagerTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void anErrorPageEndsTheCallWithAnError() throws Exception {
        backend.server().failWith(500);
        // An array so the error lambda can assign it.
        Throwable[] error = new Throwable[1];
        NetWorkManager.postWithNil("getuserinfo", new HashMap<String, String>(), Object.class)
                .subscribe(model -> { }, e -> error[0] = e);
        waitFor(() -> error[0] != null);
    }
}
