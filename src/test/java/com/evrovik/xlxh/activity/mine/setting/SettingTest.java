/*
 * Drives SettingActivity under Robolectric against the Backend class rule. After logIn, one test
 * checks that each account entry starts its own screen, then taps exit and checks that the stored
 * login keys are reset. The other test makes no logIn call and checks that the same entries lead
 * to LoginActivity and that about opens AboutActivity with its version text. The helper next
 * clicks a view, runs idle, and takes the next recorded activity start.
 */
package com.evrovik.xlxh.activity.mine.setting;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.setting.feedBack.FeedBackActivity;
import com.evrovik.xlxh.activity.mine.setting.updataPwd.UpdatePwdActivity;
import com.evrovik.xlxh.activity.mine.setting.updatePhone.UpdatePhoneActivity;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: logging out clears the stored user; the account entries need a login; about shows the
 * app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * As a JUnit ClassRule it is set up once before the first test of the class and torn down
     * after the last, so both tests share one backend.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Each call pops one entry from the started-activity queue, so consecutive calls match
     * consecutive clicks. If the click started nothing, getNextStartedActivity gives null and
     * getComponent throws, so this is used only on views that navigate.
     */
    private static String next(SettingActivity setting, int id) {
        setting.findViewById(id).performClick();
        idle();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggingOutClearsTheStoredUser() {
        logIn("10000", "杏林小助手", "13900000000");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(UpdatePwdActivity.class.getName(), next(setting, R.id.tv_change_pwd));
        assertEquals(UpdatePhoneActivity.class.getName(), next(setting, R.id.tv_change_phone));
        assertEquals(FeedBackActivity.class.getName(), next(setting, R.id.tv_help));

        // Exit is tapped last because it finishes the screen. The reads below pass defaults (true,
        // "x") that differ from the expected values, so each key must really have been written as
        // false or empty rather than left absent.
        setting.findViewById(R.id.tv_exit).performClick();
        idle();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        assertEquals(false, SharePreferenceUtil.get(setting, "IS_LOGIN", true));
        assertEquals("", SharePreferenceUtil.get(setting, "UID", "x"));
        assertEquals("", SharePreferenceUtil.get(setting, "U_NAME", "x"));
        assertEquals("", SharePreferenceUtil.get(setting, "U_PORTRAIT", "x"));
    }

    @Test
    public void loggedOutTheAccountEntriesGoToLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no logIn call the exit entry is hidden, and the password and help entries route to
        // login instead of their own screens.
        assertEquals(View.GONE, setting.findViewById(R.id.tv_exit).getVisibility());
        assertEquals(LoginActivity.class.getName(), next(setting, R.id.tv_change_pwd));
        assertEquals(LoginActivity.class.getName(), next(setting, R.id.tv_help));

        assertEquals(AboutActivity.class.getName(), next(setting, R.id.tv_about_us));
        // AboutActivity is built on its own rather than from the started intent, because only its
        // layout and version text are checked.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
