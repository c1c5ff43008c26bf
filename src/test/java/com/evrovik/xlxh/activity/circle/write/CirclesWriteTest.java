/*
 * Robolectric tests drive CirclesWriteActivity, where a post's title and text are typed and its
 * pictures are picked and uploaded one by one. Each pick passes through the choose-image dialog
 * and the captured gallery intent, and ends with a result carrying a file written to the cache
 * dir. The uploaded picture's id lands in imageIdList at that slot's index, and release sends the
 * post. The tests read imageIdList and certificateId straight from the activity, and the longest
 * one carries the new post back to MainActivity and into its details page.
 */
package com.evrovik.xlxh.activity.circle.write;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.circle.CirclesFragmentTest.openCircles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.fragment.circle.CirclesFragmentTest;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.circle.details.CirclesDetailsActivity;
import com.evrovik.xlxh.view.dialog.DialogChooseImage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Writing a post from the circles tab's add button: title, text and a picture from the gallery,
 * released and shown first in the gallery on return; the screen's checks of title and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CirclesWriteTest {
    /**
     * One rule for the whole class; its login and offline state carries from test to test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * setText fires the text watchers, so the release button's state and the title counter update
     * as if the user had typed.
     */
    private static void type(CirclesWriteActivity write, String title, String text) {
        ((EditText) write.findViewById(R.id.edit_title)).setText(title);
        ((EditText) write.findViewById(R.id.edit_details)).setText(text);
    }

    private static void release(CirclesWriteActivity write) {
        // idle runs only the click's posted main-thread work; network answers may still be
        // pending, so callers wait on their results.
        write.findViewById(R.id.tv_release).performClick();
        idle();
    }

    /** Taps the add slot at the position (as its tap calls back) and picks from the gallery a picture of the colour (0: an empty file). */
    private static void pick(CirclesWriteActivity write, int position, int color) throws Exception {
        // Calls the add callback directly instead of tapping a row, so later slots can be filled
        // without waiting for the list to rebind.
        write.onAddItem(position);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        // The colour is in the file name so each pick gets its own file; with colour 0 the name is
        // pick0.png.
        File picture = new File(write.getCacheDir(), "pick" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(picture)) {
            // For colour 0 nothing is written, leaving a zero-byte file that does not decode as a
            // picture, which drives the failed-upload path.
            if (color != 0) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Answers the gallery request with the file's URI as its data, as an ACTION_PICK result
        // carries it.
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void picturesPickedBeforeTheirUploadsAnswerKeepEachTheirOwn() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        CirclesWriteActivity write = Robolectric.buildActivity(CirclesWriteActivity.class).setup().get();
        // Two picks go out before either upload answers; each slot must receive its own id rather
        // than one answer written into both.
        pick(write, 0, 0xFF3366CC);
        pick(write, 1, 0xFFCC6633);
        waitFor(() -> write.imageIdList.get(0) != null && write.imageIdList.get(1) != null);
        assertNotEquals(write.imageIdList.get(0), write.imageIdList.get(1));
    }

    @Test
    public void aPictureThatFailsToUploadIsToldAndLeftOutOfThePost() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        CirclesWriteActivity write = Robolectric.buildActivity(CirclesWriteActivity.class).setup().get();
        type(write, "查房记录", "今天查房重点看了三位病人。");
        // Offline, the first pick's upload fails; a count of one means exactly the toast of that
        // failure has shown so far.
        backend.offline();
        try {
            pick(write, 0, 0xFF3366CC);
            waitFor(() -> ShadowToast.shownToastCount() == 1);
        } finally {
            backend.online();
        }
        // Back online, the empty file still fails, with the picture-upload-failed toast.
        pick(write, 1, 0);
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        pick(write, 2, 0xFFCC6633);
        waitFor(() -> write.imageIdList.get(2) != null);
        // Failed slots keep null, so only slot 2 holds an id.
        assertNull(write.imageIdList.get(0));
        assertNull(write.imageIdList.get(1));

        release(write);
        waitFor(write::isFinishing);
        // certificateId holds the one successful id, so release left the two failed pictures out;
        // it is compared through toString because it is not a String.
        assertEquals(write.imageIdList.get(2), write.certificateId.toString());
    }

    @Test
    public void postWithAPictureShowsFirstInTheGallery() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = openCircles(controller);
        RecyclerView cards = CirclesFragmentTest.inCircles(main, R.id.recycler);
        // Scrolled away from the top so that the new post showing at row 0 later shows the list
        // went back to its first row.
        cards.scrollToPosition(4);
        idle();

        main.findViewById(R.id.img_add).performClick();
        idle();
        // The tab bar hides as soon as add is tapped, before the write screen opens.
        assertEquals(View.GONE, main.findViewById(R.id.lin_tab).getVisibility());
        Intent toWrite = shadowOf(main).getNextStartedActivity();
        // Main is paused and stopped as when the write screen covers it; it is resumed below so
        // its onStart and onResume run on return.
        controller.pause().stop();
        CirclesWriteActivity write = Robolectric.buildActivity(CirclesWriteActivity.class, toWrite).setup().get();
        TextView count = write.findViewById(R.id.tv_pic_num);
        // The counter allows nine pictures and starts at zero.
        assertEquals("0/9", count.getText().toString());
        type(write, "值班交接要点", "交接时把重点病人的情况当面讲清楚。");
        // The release button turns selected only once both title and text are filled.
        assertTrue(write.findViewById(R.id.tv_release).isSelected());

        RecyclerView pictures = write.findViewById(R.id.recycler);
        pictures.getLayoutManager().findViewByPosition(0).findViewById(R.id.img).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof DialogChooseImage);
        choose.findViewById(R.id.tv_choose_photo).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        // The chooser's photo entry opens the gallery with ACTION_PICK for a result.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(write.getCacheDir(), "ward.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // Two items: the picked picture plus the add slot that follows it.
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals("1/9", count.getText().toString());
        // Release waits for the upload's id; sent earlier, the post would go without the picture.
        waitFor(() -> write.imageIdList.get(0) != null);

        release(write);
        waitFor(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());

        // The result is delivered before resuming, matching Android's order of onActivityResult
        // before onResume.
        shadowOf(main).receiveResult(toWrite, Activity.RESULT_OK, shadowOf(write).getResultIntent());
        controller.start().resume();
        // The new post comes back as the first card, with the writer's name.
        waitFor(() -> "值班交接要点".equals(rowText(cards, 0, R.id.tv_title)));
        assertEquals("王医生", rowText(cards, 0, R.id.tv_name));
        // Advances the main looper 400 ms so the delayed work that shows the tab bar again has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_tab).getVisibility());

        // the picture went up with the post
        cards.getLayoutManager().findViewByPosition(0).performClick();
        // Built from the intent the card tap started, which carries the new post's id.
        CirclesDetailsActivity details = Robolectric.buildActivity(CirclesDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView images = details.findViewById(R.id.recycler_img);
        waitFor(() -> images.getVisibility() == View.VISIBLE);
        // One picture on the details page shows the uploaded id went with the post.
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void releaseChecksTitleAndText() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        CirclesWriteActivity write = Robolectric.buildActivity(CirclesWriteActivity.class).setup().get();
        // With both fields empty the release button starts unselected, yet a tap still runs the
        // checks.
        assertFalse(write.findViewById(R.id.tv_release).isSelected());
        release(write);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        type(write, "标题", "");
        release(write);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // A 31-character title puts the counter at 31/30 and shows the over-limit marker; release
        // is refused with the title-length toast.
        type(write, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一", "内容");
        assertEquals("31/30", ((TextView) write.findViewById(R.id.tv_text_num)).getText().toString());
        assertEquals(View.VISIBLE, write.findViewById(R.id.tv_exceed).getVisibility());
        release(write);
        assertEquals("标题不能超过30个字符", ShadowToast.getTextOfLatestToast());
        // settle lets pending work finish; the screen staying open shows no post was sent.
        Backend.settle();
        assertFalse(write.isFinishing());
    }
}
