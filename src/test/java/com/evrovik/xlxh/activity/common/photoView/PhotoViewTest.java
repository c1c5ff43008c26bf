/*
 * Robolectric tests for PhotoViewActivity, which pages through pictures given as the IMAGES_URL
 * string array. The first test reaches it from a tap on a picture in the details page, swipes with
 * drag, and checks the counter. It then saves the shown picture from DialogSaveImg and checks the
 * file under vgmap in external storage and the media-scan broadcast. The other two tests start the
 * screen directly with a single URL: a long press built from raw touch events opens the dialog
 * without closing the screen, and a save blocked by a file in the folder's place reports failure,
 * while a second try from the same dialog succeeds.
 */
package com.evrovik.xlxh.activity.common.photoView;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.circle.CirclesFragmentTest.drag;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.details.CirclesDetailsActivity;
import com.evrovik.xlxh.view.dialog.DialogSaveImg;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * A post's pictures opened from its details: swiped through with the counter following, and the
 * one on screen saved to the gallery from the long-press dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void picturesSwipeAndTheOneShownIsSaved() throws Exception {
        // Saving writes to external storage, so the write permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), CirclesDetailsActivity.class);
        toDetails.putExtra("E_CHAT_ID", "31");
        CirclesDetailsActivity details = Robolectric.buildActivity(CirclesDetailsActivity.class, toDetails).setup().get();
        RecyclerView images = details.findViewById(R.id.recycler_img);
        waitFor(() -> images.getVisibility() == View.VISIBLE);
        idle();
        // Post 31 has two pictures.
        assertEquals(2, images.getAdapter().getItemCount());
        images.getLayoutManager().findViewByPosition(0).findViewById(R.id.img).performClick();
        Intent toPhotos = shadowOf(details).getNextStartedActivity();
        // Both URLs are passed in the post's order, so the pager can page from the tapped picture
        // to the other.
        assertArrayEquals(new String[]{"http://app.example/media/echat1_a.jpg", "http://app.example/media/echat1_b.jpg"},
                toPhotos.getStringArrayExtra("IMAGES_URL"));

        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, toPhotos).setup().get();
        PhotoViewPager pager = photos.findViewById(R.id.photo_view_pager);
        TextView count = photos.findViewById(R.id.tv_image_count);
        // The counter is one-based: first of two reads 1/2.
        assertEquals("1/2", count.getText().toString());
        // a swipe to the left over 70% of the pager's width, past its threshold for the next page
        drag(pager, -pager.getWidth() * 0.7f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", count.getText().toString());

        pager.getChildAt(pager.getChildCount() - 1).performLongClick();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save instanceof DialogSaveImg);
        save.findViewById(R.id.lin_layout).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(save.isShowing());
        // The save goes into vgmap under external storage; exactly one non-empty file must be
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "vgmap").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The first broadcast asks the media scanner to scan the saved file, by its path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
    }

    private static ActivityController<PhotoViewActivity> openPhotos() {
        Intent toPhotos = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        toPhotos.putExtra("IMAGES_URL", new String[]{"http://app.example/media/echat1_a.jpg"});
        return Robolectric.buildActivity(PhotoViewActivity.class, toPhotos).setup();
    }

    @Test
    public void aLongPressOpensTheSaveDialogAndLeavesThePictureOpen() throws Exception {
        ActivityController<PhotoViewActivity> controller = openPhotos();
        PhotoViewActivity photos = controller.get();
        PhotoViewPager pager = photos.findViewById(R.id.photo_view_pager);
        // A long press built by hand: DOWN, then the main looper is advanced 200 ms past the
        // long-press timeout so the view's delayed long-press check runs, then UP.
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSaveImg);
        // The screen is still open after the UP that ends the press.
        assertFalse(photos.isFinishing());
        // Taken through stop and destroy so the activity ends within this test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedSaveSaysSoAndTheDialogShownAgainSaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a file where the pictures' folder should be: the picture can't be written
        File folder = new File(Environment.getExternalStorageDirectory(), "vgmap");
        // createNewFile returning true means nothing named vgmap existed, so no folder is left
        // over from an earlier test.
        assertTrue(folder.createNewFile());
        ActivityController<PhotoViewActivity> controller = openPhotos();
        PhotoViewPager pager = controller.get().findViewById(R.id.photo_view_pager);
        pager.getChildAt(0).performLongClick();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.lin_layout).performClick();
        // The dialog closes even on failure; the toast is read before the blocking file is
        // removed.
        waitFor(() -> !save.isShowing());
        String said = ShadowToast.getTextOfLatestToast();
        // Deleted before the toast is checked, so a wrong toast cannot leave the blocking file
        // behind for later tests.
        assertTrue(folder.delete());
        assertEquals("保存失败", said);

        // The same dialog is shown again, now with nothing in the folder's way.
        save.show();
        save.findViewById(R.id.lin_layout).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each saved picture must be non-empty; all are deleted and then the folder, so later
        // tests start without it.
        for (File picture : folder.listFiles()) {
            assertTrue(picture.length() > 0 && picture.delete());
        }
        assertTrue(folder.delete());
        controller.pause().stop().destroy();
    }
}
