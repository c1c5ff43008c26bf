package com.evrovik.xlxh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.backend.BackendServer;
import com.evrovik.xlxh.activity.MainActivity;
import com.example.core.utils.SharePreferenceUtil;


import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * The tests' shared set-up: the backend stand-in started in-process (as a class rule, the app's
 * host names reach it through the proxy settings, HTTPS trusting the stand-in's certificate), idling of the main looper while requests run,
 * a logged-in user as LoginActivity stores it, and screenshots under target/screenshots.
 */
public class Backend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the server take any free port.
        server = BackendServer.start(0);
        // The app's HTTP and HTTPS requests go through these proxy settings to the in-process
        // server, plain and TLS on separate ports.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tlsPort()));
        // The trust store makes the server's own certificate accepted for HTTPS.
        System.setProperty("javax.net.ssl.trustStore", BackendServer.KEY_STORE);
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.KEY_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @Override
    protected void after() {
        // Proxies are cleared before the server stops, so a later class does not route requests to
        // a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.stop();
    }

    public BackendServer server() {
        return server;
    }

    /** Makes the app's requests fail, as on a lost network, until online(). */
    public void offline() {
        server.down(true);
    }

    public void online() {
        server.down(false);
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests answer on other threads); fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 polls with 20 ms sleeps give the 10 s limit, not counting the time spent idling and
        // checking.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** Idles for a while, for requests whose answer changes nothing a test can wait on. */
    public static void settle() throws InterruptedException {
        // 25 rounds of 20 ms give about half a second of idling.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Stores a seeded user as logged in, as LoginActivity does after "userlogin". */
    public static void logIn(String uid, String name, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(context, "IS_LOGIN", true);
        SharePreferenceUtil.put(context, "UID", uid);
        SharePreferenceUtil.put(context, "U_NAME", name);
        SharePreferenceUtil.put(context, "U_PORTRAIT", "");
        SharePreferenceUtil.put(context, "U_PHONE", phone);
    }

    /** Pulls the refresh layout down far enough to refresh, as a finger does. */
    public static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        // Every event shares one timestamp; moves go in 20 px steps from y 120 to 500, a 400 px
        // pull below the down point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 500; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    /** The text of the TextView with the id in the row the list shows at the position. */
    public static String rowText(RecyclerView list, int position, int id) {
        // The row must be laid out on screen; otherwise findViewByPosition gives no view.
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps the main screen's tab with the title, as a user does, and returns the tab's fragment of
     * the type (the tab fragments are all added when the main screen starts; the tap only shows
     * one, once the main looper has run).
     */
    public static <F extends Fragment> F openTab(MainActivity main, String title, Class<F> type) {
        ViewGroup tabs = main.findViewById(R.id.lin_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // getText returns a CharSequence, hence contentEquals; every tab with a matching title
            // is clicked.
            if (title.contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        // Returns the first fragment of the type, whether or not its tab is the one shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the main screen");
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    public static void screenshot(View root, String name) throws Exception {
        // The view must already be laid out, since a bitmap cannot have a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The PNG quality argument is ignored; the assertion fails the test if encoding fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
