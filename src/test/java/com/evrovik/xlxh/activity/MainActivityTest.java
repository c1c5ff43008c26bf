package com.evrovik.xlxh.activity;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.download.ConfirmDialog;
import com.example.core.contant.Constant;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's services against the backend stand-in: the start-up ad, the version check
 * and the push token report.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void theServedAdShowsOverTheMainScreenAndATapHidesItAndOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup content = main.findViewById(android.R.id.content);
        // The activity's own layout is child 0; the ad view is added as child 1 once its request
        // is answered.
        waitFor(() -> content.getChildCount() == 2);
        assertTrue(content.getChildAt(1) instanceof ImageView);

        content.getChildAt(1).performClick();
        idle();
        // Back to one child: the tap removed the ad view and started WebActivity with the ad's
        // link.
        assertEquals(1, content.getChildCount());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/news/?newsid=7", web.getStringExtra("key_url"));
        // the stand-in's version is the app's own: no update dialog
        Backend.settle();
        // settle idles in 25 rounds of 20 ms, about half a second, so the version reply has had
        // time to arrive before the absence of a ConfirmDialog is checked.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void anOlderVersionGetsTheUpdateDialogWithTheNotesAndInstallsTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView notes = dialog.findViewById(R.id.list_content);
        assertEquals(2, notes.getAdapter().getCount());
        assertEquals("杏林星火 1.0", notes.getAdapter().getItem(0));
        assertEquals("首个版本", notes.getAdapter().getItem(1));

        dialog.findViewById(R.id.tv_update).performClick();
        final TextView progress = dialog.findViewById(R.id.tv_progress);
        // The progress text and the install Intent are polled for separately, so neither is
        // assumed to appear at the same moment as the other.
        waitFor(() -> "已下载：100%".equals(progress.getText().toString()));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is handed over as a content URI, and the read-grant flag lets the receiving
        // installer open it.
        assertEquals("content://com.evrovik.xlxh.takephoto.fileprovider/files/download/xlxh-1.0.apk",
                install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void thePushTokenIsReportedUnderTheLoggedInUser() throws Exception {
        // Runs pending main-looper work before the stored token is read; it must be 32 characters
        // long.
        idle();
        final String token = SharePreferenceUtil.get(RuntimeEnvironment.getApplication(), Constant.KEY_UMTOKEN, "").toString();
        assertEquals(32, token.length());
        Backend.logIn("10000", "user", "13900000000");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> token.equals(backend.server().pushToken("10000")));
    }
}
