/*
 * Covers FeedBackActivity's picture upload and submit against the Backend rule's server.
 * pickPicture writes a PNG into the app cache, taps the first image slot and the dialog's
 * choose-photo entry, and answers the picker started for result with RESULT_OK and the file's URI.
 * The first test waits for the uploaded URL to appear in imageIdList. It then reads the
 * presenter's feedBackClass through BaseActivity's private mPresenter field to check what was
 * sent. The second test makes the server answer 500 and checks that slot 0 stays null.
 */
package com.evrovik.xlxh.activity.mine.setting.feedBack;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.example.core.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Feedback with a picture: the picture is picked, uploaded with "uploadimg", and its URL goes
 * with the text in "feedback".
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Taps the add slot and "choose photo", and answers the picker with a small PNG. */
    private static void pickPicture(FeedBackActivity feedBack) throws Exception {
        // The file is rewritten on every call, so each pick reads fresh bytes from the same cache
        // path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        }
        RecyclerView images = feedBack.findViewById(R.id.recycler);
        // Before any pick, child 0 of the recycler is the slot whose image opens the choose-photo
        // dialog.
        images.getChildAt(0).findViewById(R.id.img).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
        idle();
        // The picker was started for result, so it is read from the for-result queue.
        // receiveResult matches the answer to that request by its intent and delivers it to the
        // activity.
        Intent pick = shadowOf(feedBack).getNextStartedActivityForResult().intent;
        shadowOf(feedBack).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void sendsTheTextWithTheUploadedPicture() throws Exception {
        logIn("10000", "杏林小助手", "13900000000");
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.edit_content)).setText("希望增加夜间模式");

        RecyclerView images = feedBack.findViewById(R.id.recycler);
        pickPicture(feedBack);
        // The upload finishes after the pick returns, so the test polls until slot 0 of
        // imageIdList holds a value instead of null.
        waitFor(() -> feedBack.imageIdList.get(0) != null);
        String url = feedBack.imageIdList.get(0);
        assertTrue(url, url.startsWith("http://api.example/uploads/"));
        // After one successful pick the adapter reports two items.
        assertEquals(2, images.getAdapter().getItemCount());

        feedBack.findViewById(R.id.tv_submit).performClick();
        waitFor(feedBack::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // mPresenter is declared on BaseActivity, not on FeedBackActivity, so the field must be
        // looked up there; setAccessible lets the test read it.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        // Gson maps the object by its field names, so body and images name fields of
        // feedBackClass. With one picture, images is exactly that one URL as a string.
        JsonObject sent = new Gson().toJsonTree(((FeedBackPresenter) presenter.get(feedBack)).feedBackClass).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("body").getAsString());
        assertEquals(url, sent.get("images").getAsString());
    }

    @Test
    public void aPictureThatFailsToUploadSaysSo() throws Exception {
        logIn("10000", "杏林小助手", "13900000000");
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // failWith sets the status the server answers with. The finally passes 0, as the other
        // files do after a forced error, so the setting cannot reach the next test even if waitFor
        // throws.
        backend.server().failWith(500);
        try {
            pickPicture(feedBack);
            waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.server().failWith(0);
        }
        // A failed upload leaves slot 0 at null, the value the first test waits to see replaced.
        assertEquals(null, feedBack.imageIdList.get(0));
    }
}
