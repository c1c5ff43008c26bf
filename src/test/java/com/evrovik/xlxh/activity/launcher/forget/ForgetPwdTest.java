/*
 * Drives the forget-password flow end to end against the server held by the Backend class rule.
 * The phone typed on the login screen is carried into the reset screen, and a code is requested
 * for it. A deliberately wrong code is turned down, then the code the server recorded is accepted.
 * A fresh login with the new password finally stores the account's UID. The steps must run in this
 * order: the server holds a code only after the code tap, and the new password works only after
 * the reset succeeds.
 */
package com.evrovik.xlxh.activity.launcher.forget;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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
 * Resetting the password from the login screen with the SMS code the backend stand-in sent, then
 * logging in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void resetWithTheSmsCodeThenLogInWithTheNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13900000001");
        login.findViewById(R.id.tv_forget).performClick();
        // The reset screen is built from the intent the login screen started, so the phone extra
        // reaches it exactly as the app sends it.
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("13900000001", ((EditText) forget.findViewById(R.id.edit_phone)).getText().toString());

        forget.findViewById(R.id.tv_get_code).performClick();
        // The code button turning disabled is the sign that the request went out, so the server's
        // code is read only after this.
        waitFor(() -> !forget.findViewById(R.id.tv_get_code).isEnabled());
        String code = backend.server().smsCode("13900000001");

        type(forget, R.id.edit_pwd, "newpass1");
        // Picks a code that surely differs from the real one: if the server sent "0000" the test
        // types "1111", otherwise "0000".
        type(forget, R.id.v_code, "0000".equals(code) ? "1111" : "0000");
        forget.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());

        idle();
        type(forget, R.id.v_code, code);
        forget.findViewById(R.id.tv_finish).performClick();
        waitFor(forget::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.edit_phone, "13900000001");
        type(again, R.id.edit_pwd, "newpass1");
        idle();
        again.findViewById(R.id.tv_login).performClick();
        waitFor(again::isFinishing);
        // A failed login would leave the UID preference unset, and the default "" would come back
        // instead of the expected account id.
        assertEquals("10001", SharePreferenceUtil.get(again, "UID", ""));
    }
}
