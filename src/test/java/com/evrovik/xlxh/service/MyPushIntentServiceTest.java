/*
 * Drives MyPushIntentService with push messages and checks what Robolectric records. deliver
 * creates the service with the message in the "body" extra and runs onStartCommand. message builds
 * a body whose "custom" field is a JSON string holding the topic. The tests check a start, no
 * second start once the service is listed as running, a stop, and nothing at all for a body that
 * is not JSON.
 */
package com.evrovik.xlxh.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Push messages as the push SDK delivers them to the app's push intent service: the topic in the
 * custom field starts or stops the service; a body that is not JSON is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPushIntentServiceTest {
    /**
     * No Backend rule here; these tests make no network calls.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void deliver(String body) {
        Intent intent = new Intent(app, MyPushIntentService.class).putExtra("body", body);
        // startCommand passes flags 0 and start id 1.
        Robolectric.buildService(MyPushIntentService.class, intent).create().startCommand(0, 1);
    }

    private static String message(String topic) {
        // custom is a string containing JSON, so its inner quotes are escaped twice. message("x")
        // gives {"title":"t","text":"x","custom":"{\"topic\":\"x\"}"}.
        return "{\"title\":\"t\",\"text\":\"x\",\"custom\":\"{\\\"topic\\\":\\\"" + topic + "\\\"}\"}";
    }

    @Test
    public void theStartTopicStartsTheServiceAndTheStopTopicStopsIt() {
        deliver(message("appName:startService"));
        assertEquals(MyPushIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Listing the service as running in the ActivityManager shadow makes the second start
        // topic start nothing.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyPushIntentService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        deliver(message("appName:startService"));
        assertNull(shadowOf(app).getNextStartedService());

        deliver(message("appName:stopService"));
        // getNextStoppedService pops the stopService call the stop topic made.
        assertEquals(MyPushIntentService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aBodyThatIsNotJsonIsDropped() {
        deliver("not json");
        // A body that cannot be parsed neither starts nor stops the service.
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
