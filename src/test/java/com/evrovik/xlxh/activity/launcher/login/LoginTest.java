/*
 * Checks the login screen against the server held by the Backend class rule, in three tests. The
 * first sends a password that is refused and then one that is accepted, and checks the five
 * preference values a success writes. The second checks the screen's own prompts for empty fields,
 * which stop before any request. The third checks that the register and forget links forward the
 * typed phone as the LOGIN_PHONE extra. Each test starts from a fresh activity made by open(),
 * which calls idle() after setup and before anything is typed.
 */
package com.evrovik.xlxh.activity.launcher.login;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.forget.ForgetPwdActivity;
import com.evrovik.xlxh.activity.launcher.register.RegisterActivity;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with phone and password against the backend stand-in, the screen's own prompts for
 * empty fields, and the ways on to register and forget-password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return login;
    }

    private static void type(LoginActivity login, String phone, String pwd) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(pwd);
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageThenTheRightOneLogsIn() throws Exception {
        LoginActivity login = open();
        type(login, "13900000000", "654321");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After the refused attempt the UID preference is still unset, so the default "" comes
        // back.
        assertEquals("", SharePreferenceUtil.get(login, "UID", ""));

        idle();
        type(login, "13900000000", "123456");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // Each preference is read with a default that a missing value would return, so a value the
        // success did not write shows up as a mismatch.
        assertEquals(true, SharePreferenceUtil.get(login, "IS_LOGIN", false));
        assertEquals("10000", SharePreferenceUtil.get(login, "UID", ""));
        assertEquals("杏林小助手", SharePreferenceUtil.get(login, "U_NAME", ""));
        assertEquals("http://app.example/media/face10000.png", SharePreferenceUtil.get(login, "U_PORTRAIT", ""));
        assertEquals("13900000000", SharePreferenceUtil.get(login, "U_PHONE", ""));
    }

    @Test
    public void emptyFieldsArePromptedWithoutARequest() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.tv_login).performClick();
        // The prompt is asserted right after the click with no waiting, which holds only because
        // the empty-field check runs synchronously in the click.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        idle();
        type(login, "13900000000", "");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // settle() gives any stray request a chance to finish; the screen still not finishing
        // shows that no login went through.
        Backend.settle();
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAndForgetGetTheTypedPhone() {
        LoginActivity login = open();
        type(login, "13912345678", "");
        login.findViewById(R.id.tv_register).performClick();
        // getNextStartedActivity removes the intent it returns, so the forget click later yields
        // its own intent, and the final null shows that no third activity was started.
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        assertEquals("13912345678", toRegister.getStringExtra("LOGIN_PHONE"));

        idle();
        login.findViewById(R.id.tv_forget).performClick();
        Intent toForget = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), toForget.getComponent().getClassName());
        assertEquals("13912345678", toForget.getStringExtra("LOGIN_PHONE"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
