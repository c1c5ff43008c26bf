/*
 * Each test drives the main looper by hand, using idle for posted work and idleFor to move the
 * clock past delays, then builds the next activity from the Intent the previous one recorded,
 * chaining the screens without a real activity stack. The first and third tests rely on 'isfirst'
 * being unset; the second stores it false to take the later-start path.
 */
package com.evrovik.xlxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.screenshot;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.launcher.GuideActivity;
import com.evrovik.xlxh.activity.launcher.LaunchActivity;
import com.evrovik.xlxh.view.DialogQuanxian;
import com.evrovik.xlxh.view.ImageViewPager;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start as a user goes through it: the permission notice on the first run, the guide,
 * the main screen, and later starts that go straight to the main screen, against the backend
 * stand-in. Each screen shown is saved as a PNG under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /**
     * Started once for the class and shared by all three tests.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void firstRunShowsNoticeThenGuideThenMain() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogQuanxian);
        assertTrue(notice.isShowing());
        screenshot(notice.getWindow().getDecorView(), "1-permission-notice");

        notice.findViewById(R.id.tv_agree).performClick();
        // Moves the clock 1.5 s, so work posted with a delay up to that long after the agree tap
        // has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent toGuide = shadowOf(launch).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        View start = guide.findViewById(R.id.guide_button);
        // The start button is hidden on the first page and must be visible once the pager is at
        // index 2.
        assertEquals(View.GONE, start.getVisibility());
        screenshot(guide, "2-guide-first-page");
        ((ImageViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        idle();
        assertEquals(View.VISIBLE, start.getVisibility());
        screenshot(guide, "3-guide-last-page");

        start.performClick();
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The default of true makes a missing value fail this check, so finishing the guide must
        // have stored 'isfirst' as false.
        assertFalse((Boolean) SharePreferenceUtil.get(guide, "isfirst", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        idle();
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        screenshot(main, "4-main");
    }

    @Test
    public void laterStartGoesToMainAfterTheDelay() {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "isfirst", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // At 1400 ms no notice was shown and nothing has started; 100 ms more, 1500 ms in all,
        // must start the main screen, so the start delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launch).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTheNoticeClosesTheApp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        // The refuse tap must finish LaunchActivity, and even 1.5 s later no next screen may have
        // been started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        idle();
        assertTrue(launch.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

}
