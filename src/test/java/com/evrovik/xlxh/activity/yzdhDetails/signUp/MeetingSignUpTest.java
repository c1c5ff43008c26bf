/*
 * Robolectric tests of the meeting sign-up form against the shared Backend rule, with a user
 * logged in first. The open helper builds the page for meeting 1 and waits for its two contact
 * rows. The fill helper types a name, a phone and a fixed unit, then presses submit. The tests
 * cover four cases: a successful sign-up followed by the server refusing the same phone again, a
 * blank name caught before anything is sent, and a lost connection reported by toast. Because the
 * Backend is shared by the class, phones used in one test stay registered for the others, so each
 * test uses its own phone number.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp;

import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.settle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing up for a meeting against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetingSignUpTest {
    /**
     * Shared by all tests in the class, which is why each test signs up with a different phone
     * number.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens the sign-up of meeting 1 as the meeting page's sign-up tab does. */
    private static MeetingSignUpActivity open() throws Exception {
        // Builds the same intent extras the meeting page would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSignUpActivity.class)
                .putExtra("MEET_ID", "1").putExtra("MEET_TITLE", "2024杏林院长大会");
        MeetingSignUpActivity page = Robolectric.buildActivity(MeetingSignUpActivity.class, intent).setup().get();
        RecyclerView contacts = page.findViewById(R.id.recycler);
        // The page is only returned once both contact rows are present, so callers can click a
        // contact or submit straight away.
        waitFor(() -> contacts.getAdapter().getItemCount() == 2);
        return page;
    }

    /**
     * The unit is always the same value; only name and phone vary per test. Clicking submit is the
     * last step, so validation sees all three fields filled.
     */
    private static void fill(MeetingSignUpActivity page, String name, String phone) {
        ((EditText) page.findViewById(R.id.edit_name)).setText(name);
        ((EditText) page.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.edit_unit)).setText("协和医院");
        page.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void aSignUpIsStoredOnceAndContactsDial() throws Exception {
        // A logged-in user is needed before the form is opened.
        logIn("10000", "张医生", "13900000000");
        MeetingSignUpActivity page = open();
        RecyclerView contacts = page.findViewById(R.id.recycler);
        // The first contact's call icon starts a dial intent, not a direct call.
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the first contact returned by the server.
        assertEquals("tel:010-88880001", dial.getDataString());

        fill(page, "张三", "13800000001");
        // A successful submission closes the page.
        waitFor(page::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // the stand-in keeps it: the same phone is refused the second time, and the form stays
        MeetingSignUpActivity again = open();
        // The screenshot is taken on a fresh form, before the repeat submission.
        screenshot(again, "meeting-sign-up");
        fill(again, "张三", "13800000001");
        // The second submission is expected to leave the page open, so there is no state to poll
        // for; settle is used instead of waitFor.
        settle();
        assertFalse(again.isFinishing());
        // The duplicate phone is rejected by the server with this toast.
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() throws Exception {
        logIn("10000", "张医生", "13900000000");
        MeetingSignUpActivity page = open();
        // A name of only spaces counts as empty, so it is rejected on the device.
        fill(page, "  ", "13800000002");
        settle();
        assertFalse(page.isFinishing());
        // No activity was started; the page stays as it was.
        assertNull(shadowOf(page).getNextStartedActivity());
        // the same phone with a name then goes through: the refused form sent nothing
        fill(page, "李四", "13800000002");
        // Same phone, now with a name: if the refused attempt had reached the server, this one
        // would be turned away as a duplicate and the page would not finish.
        waitFor(page::isFinishing);
    }

    @Test
    public void aSignUpLostToTheNetworkSaysSo() throws Exception {
        logIn("10000", "张医生", "13900000000");
        MeetingSignUpActivity page = open();
        // The Backend goes offline only after the form has loaded its contacts.
        backend.offline();
        // The finally block brings the Backend back online even when the wait fails, since the
        // class shares it with the other tests.
        try {
            fill(page, "王五", "13800000003");
            // The expected text is the connection-error string defined in the core module's
            // resources.
            waitFor(() -> page.getString(com.example.core.R.string.api_error_connect).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.online();
        }
        // A failed send keeps the form open, so the user can submit again.
        assertFalse(page.isFinishing());
    }
}
