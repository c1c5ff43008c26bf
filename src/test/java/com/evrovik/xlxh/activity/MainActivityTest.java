package com.evrovik.xlxh.activity;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrovik.xlxh.Backend;
import com.example.core.contant.Constant;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's services against the backend stand-in: the start-up ad, the version check
 * and the push token report.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void theServedAdShowsOverTheMainScreenAndHidesOnATap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup content = main.findViewById(android.R.id.content);
        waitFor(() -> content.getChildCount() == 2);
        assertTrue(content.getChildAt(1) instanceof ImageView);

        content.getChildAt(1).performClick();
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void thePushTokenIsReportedUnderTheLoggedInUser() throws Exception {
        idle();
        final String token = SharePreferenceUtil.get(RuntimeEnvironment.getApplication(), Constant.KEY_UMTOKEN, "").toString();
        assertEquals(32, token.length());
        Backend.logIn("10000", "user", "13900000000");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> token.equals(backend.server().pushToken("10000")));
    }
}
