/*
 * Tests the register screen against the server held by the Backend class rule. openFromLogin types
 * a phone on a fresh login screen, taps register, and builds RegisterActivity from the intent that
 * was started, so the phone extra is exercised as the app sends it. tap() idles before every
 * click. The main test reads the code the server recorded for the phone, shows that a different
 * code is refused, registers, and then logs in with the new account. Other tests cover the
 * screen's local checks, a screen opened alone sending nothing, and the agreement link.
 */
package com.evrovik.xlxh.activity.launcher.register;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering from the login screen with the SMS code the backend stand-in sent (a wrong code is
 * turned down first), then logging in with the new account; the checks the screen makes before it
 * sends; the agreement link.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens register from the login screen, with the phone typed there. */
    private static RegisterActivity openFromLogin(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.tv_register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        // Building from the started intent, rather than a bare one, is what puts the phone into
        // the register screen's phone field.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        idle();
        return register;
    }

    /**
     * Sets password, code and agreement box together, so each attempt states all three and
     * overrides what the previous attempt left.
     */
    private static void fill(RegisterActivity register, String pwd, String code, boolean agreed) {
        ((EditText) register.findViewById(R.id.edit_pwd)).setText(pwd);
        ((EditText) register.findViewById(R.id.v_code)).setText(code);
        ((CheckBox) register.findViewById(R.id.cb_register)).setChecked(agreed);
    }

    private static void tap(RegisterActivity register, int id) {
        // Runs idle() before each click, so work from the previous step has been processed before
        // the next action.
        idle();
        register.findViewById(id).performClick();
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        RegisterActivity register = openFromLogin("13811112222");
        assertEquals("13811112222", ((EditText) register.findViewById(R.id.edit_phone)).getText().toString());

        tap(register, R.id.tv_get_code);
        waitFor(() -> !register.findViewById(R.id.tv_get_code).isEnabled());
        // The assertions here and in the local-checks test expect a recorded code after a code tap
        // and null when none was requested.
        String code = backend.server().smsCode("13811112222");
        assertNotNull(code);

        // a wrong code: the server's answer shows and the screen stays
        fill(register, "secret1", "0000".equals(code) ? "1111" : "0000", true);
        tap(register, R.id.tv_regist);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        fill(register, "secret1", code, true);
        tap(register, R.id.tv_regist);
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13811112222");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("secret1");
        idle();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("13811112222", SharePreferenceUtil.get(login, "U_PHONE", ""));
        assertFalse("".equals(SharePreferenceUtil.get(login, "UID", "")));
    }

    @Test
    public void emptyPhoneShortCodeAndUntickedAgreementStopBeforeSending() throws Exception {
        // An empty phone is forwarded, so the code tap meets the empty-phone check first.
        RegisterActivity register = openFromLogin("");
        tap(register, R.id.tv_get_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.edit_phone)).setText("13822223333");
        // The phone is now filled and the box ticked, so the two-digit code "12" is the only thing
        // left to fail.
        fill(register, "secret1", "12", true);
        tap(register, R.id.tv_regist);
        assertEquals("验证码位数不正确", ShadowToast.getTextOfLatestToast());

        // "1234" gets past the length check, leaving the unticked box as the reason to stop.
        fill(register, "secret1", "1234", false);
        tap(register, R.id.tv_regist);
        assertEquals("请阅读和同意服务条款！", ShadowToast.getTextOfLatestToast());

        Backend.settle();
        assertFalse(register.isFinishing());
        // No code is recorded for this phone, so neither tap reached the server.
        assertNull(backend.server().smsCode("13822223333"));
    }

    @Test
    public void openingTheScreenSendsNoCodeRequest() throws Exception {
        // Built directly, without the login screen's intent, so no phone is passed in.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // a request shows the loading dialog while it runs
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        Backend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The button is still enabled; a code request disables it, which the main test waits on.
        assertTrue(register.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void agreementLinkOpensTheBundledPage() {
        RegisterActivity register = openFromLogin("");
        tap(register, R.id.tv_agreement);
        Intent toWeb = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
        // The intent carries the bundled asset URL with the key_assets flag set to true.
        assertEquals("file:///android_asset/agreement.html", toWeb.getStringExtra("key_url"));
        assertTrue(toWeb.getBooleanExtra("key_assets", false));
    }
}
