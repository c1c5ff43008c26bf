/*
 * Exercises UpdatePwdActivity in three tests. The first makes a successful change and then logs in
 * through LoginActivity with the new password, which must store the same UID. The second checks
 * the refusal toasts for empty input and a wrong old password. The third checks that both eye
 * icons switch their field to visible-password input. The helper type sets an EditText's text, and
 * click taps a view, runs idle and returns the latest toast text.
 */
package com.evrovik.xlxh.activity.mine.setting.updataPwd;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the password with "chpwd", then logging in with the new one; empty fields and a wrong
 * old password are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The returned toast is simply the latest one, so it is stale if this click raised none;
     * callers compare it only where the click must toast.
     */
    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        logIn("10001", "王医生", "13900000001");
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        type(activity, R.id.edit_pwd_old, "111111");
        type(activity, R.id.edit_pwd_new, "654321");
        click(activity, R.id.tv_finish);
        // The change is answered by the server after the click, so the test waits for the screen
        // to finish before reading the toast.
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // UID is blanked before logging in, so the 10001 read at the end can only have been
        // written by this login.
        SharePreferenceUtil.put(activity, "UID", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13900000001");
        type(login, R.id.edit_pwd, "654321");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals("10001", SharePreferenceUtil.get(login, "UID", ""));
    }

    @Test
    public void refusesEmptyFieldsAndAWrongOldPassword() throws Exception {
        logIn("10002", "李护士", "13900000002");
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // The checks run before any request. With both fields empty the old-password message comes
        // first, and the new-password message appears only once the old field is filled.
        assertEquals("请输入原密码", click(activity, R.id.tv_finish));
        type(activity, R.id.edit_pwd_old, "222222");
        assertEquals("请输入新密码", click(activity, R.id.tv_finish));

        // Both fields now pass the local checks, so only the server can reject the old password.
        // That answer arrives later, hence the wait on the toast, and the screen must stay open.
        type(activity, R.id.edit_pwd_old, "000000");
        type(activity, R.id.edit_pwd_new, "654321");
        click(activity, R.id.tv_finish);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theEyeShowsEachPasswordAsText() {
        logIn("10002", "李护士", "13900000002");
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        click(activity, R.id.img_old);
        click(activity, R.id.img_new);
        // Expected type after one tap on each eye: the text class ORed with the visible-password
        // variation, compared as a whole int.
        int shown = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        assertEquals(shown, ((EditText) activity.findViewById(R.id.edit_pwd_old)).getInputType());
        assertEquals(shown, ((EditText) activity.findViewById(R.id.edit_pwd_new)).getInputType());
    }
}
