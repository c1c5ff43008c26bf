/*
 * Drives UpdatePhoneActivity against the Backend rule's server, whose smsCode gives back the code
 * held for a number, or null. The success test checks that the old-phone field is prefilled from
 * login and requests a code. It waits for the code and the disabled button, enters the code and a
 * new number, and then checks U_PHONE and the prefill on a fresh screen. The second test walks
 * through the local refusals one field at a time, then lets the server reject a made-up code.
 */
package com.evrovik.xlxh.activity.mine.setting.updatePhone;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.settle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the bound phone: an SMS code to the current number ("sendregsms"), then "chusermobile";
 * the stored phone follows. Incomplete or wrong input is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** A click, then the idle that lets ButterKnife take the next one. */
    private static void click(UpdatePhoneActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(UpdatePhoneActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps submit and returns the latest toast, which after a locally refused submit is that
     * refusal.
     */
    private static String submit(UpdatePhoneActivity activity) {
        click(activity, R.id.tv_regist);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changesThePhoneWithTheSmsCode() throws Exception {
        logIn("10001", "王医生", "13900000001");
        UpdatePhoneActivity activity = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        assertEquals("13900000001", ((EditText) activity.findViewById(R.id.edit_phone_old)).getText().toString());

        click(activity, R.id.tv_get_code);
        // Both conditions are needed: the code must exist on the server before it can be typed,
        // and the get-code button must have been disabled by the activity after the request.
        waitFor(() -> backend.server().smsCode("13900000001") != null
                && !activity.findViewById(R.id.tv_get_code).isEnabled());
        // The code is read back from the server rather than written in the test, so the test does
        // not depend on how codes are made.
        type(activity, R.id.edit_code, backend.server().smsCode("13900000001"));
        type(activity, R.id.edit_phone_new, "13900000011");
        click(activity, R.id.tv_regist);
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000011", SharePreferenceUtil.get(activity, "U_PHONE", ""));

        UpdatePhoneActivity again = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        assertEquals("13900000011", ((EditText) again.findViewById(R.id.edit_phone_old)).getText().toString());
    }

    @Test
    public void refusesIncompleteOrWrongInput() throws Exception {
        logIn("10002", "李护士", "13900000002");
        UpdatePhoneActivity activity = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        // The current phone is prefilled from login, so it is emptied first to reach the first
        // check.
        type(activity, R.id.edit_phone_old, "");
        assertEquals("请输入当前手机号", submit(activity));
        type(activity, R.id.edit_phone_old, "1390000");
        assertEquals("当前手机号位数不正确", submit(activity));
        // A 7-digit current number must not reach the server. settle lets pending work finish
        // first, so a null here means no code was ever requested, not that the check came too
        // early.
        click(activity, R.id.tv_get_code);
        settle();
        assertEquals(null, backend.server().smsCode("1390000"));

        type(activity, R.id.edit_phone_old, "13900000002");
        assertEquals("验证码不能为空", submit(activity));
        type(activity, R.id.edit_code, "12");
        assertEquals("验证码位数不正确", submit(activity));
        // "12" (two digits) was refused for length while "0000" (four) passes, so the next refusal
        // moves on to the new phone.
        type(activity, R.id.edit_code, "0000");
        assertEquals("请输入新手机号", submit(activity));
        type(activity, R.id.edit_phone_new, "1390");
        assertEquals("新手机号位数不正确", submit(activity));

        // Every local check passes now, so only the server can refuse the code 0000. The wait ends
        // on any toast other than the last local one, and after it the screen must stay open and
        // U_PHONE unchanged.
        type(activity, R.id.edit_phone_new, "13900000012");
        submit(activity);
        waitFor(() -> !"新手机号位数不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("13900000002", SharePreferenceUtil.get(activity, "U_PHONE", ""));
    }
}
