/*
 * Reaches YZDHWebActivity the way a user does. openFromList builds YZDHActivity, waits for its
 * seven rows, taps one and builds the meeting page from the intent that row started, so the page
 * gets the extras the list sets. tap clicks a tab and checks the started screen's class, along
 * with the MEET_ID and MEET_TITLE that the row-1 page forwards. The tests cover the tabs and back
 * button, the player hidden for row 0, and landscape key handling.
 */
package com.evrovik.xlxh.activity.yzdhDetails;

import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.yzdh.YZDHActivity;
import com.evrovik.xlxh.activity.yzdhDetails.commentMeeting.MeetingCommentActivity;
import com.evrovik.xlxh.activity.yzdhDetails.courseWare.MeetingCourseWareActivity;
import com.evrovik.xlxh.activity.yzdhDetails.signUp.MeetingSignUpActivity;
import com.evrovik.xlxh.activity.yzdhDetails.video.MeetingVideoListActivity;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The meeting page, opened from the conference list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YZDHWebActivityTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens the list and taps the row at position, as a user would. */
    private static YZDHWebActivity openFromList(int position) throws Exception {
        YZDHActivity list = Robolectric.buildActivity(YZDHActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Rows exist only once the list's request has been answered, so tapping before the count
        // reaches seven would find no view holder.
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        // findViewHolderForAdapterPosition needs the row to be laid out; only rows 0 and 1 are
        // tapped.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(YZDHWebActivity.class, next).setup().get();
    }

    private static Intent tap(Activity page, int id, Class<?> expected) {
        page.findViewById(id).performClick();
        Backend.idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Every tab forwards the same two extras, checked here once for all callers.
        assertEquals("1", next.getStringExtra("MEET_ID"));
        assertEquals("2024院长大会开幕", next.getStringExtra("MEET_TITLE"));
        return next;
    }

    @Test
    public void theTabsOpenTheMeetingsScreens() throws Exception {
        // another video played before: the page's own player, not set up yet, holds no url
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain Activity only gives the player a context. Setting it up with video1 and
        // starting it makes a video current before the page opens.
        JzvdStd2 played = new JzvdStd2(home);
        played.setUp("http://app.example/media/video1.mp4", "", Jzvd.SCREEN_NORMAL);
        played.startVideo();
        YZDHWebActivity page = openFromList(1);
        // Stops the playback started above once the page is built.
        Jzvd.resetAllVideos();
        assertEquals(View.VISIBLE, page.findViewById(R.id.lin_bottom).getVisibility());
        // news 7 brings the opening's video, shown above the page
        assertEquals(View.VISIBLE, page.findViewById(R.id.rel_video).getVisibility());
        JzvdStd2 video = page.findViewById(R.id.video_player_xldh);
        // The page's own player must hold the live stream URL, not the video1 URL of the earlier
        // player.
        assertEquals("http://app.example/live/stream120.m3u8", video.jzDataSource.url);
        screenshot(page, "meeting-page");

        tap(page, R.id.tv_tab1, MeetingCourseWareActivity.class);
        tap(page, R.id.tv_tab2, MeetingVideoListActivity.class);
        tap(page, R.id.tv_tab3, MeetingCommentActivity.class);
        tap(page, R.id.tv_tab5, MeetingSignUpActivity.class);
        // Tab 4 shows a dialog rather than starting a screen, so it is checked through the latest
        // dialog instead of tap, and idle lets the dialog's pending work run.
        page.findViewById(R.id.tv_tab4).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Backend.idle();

        page.findViewById(R.id.img_back_xldh).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMeetingWithoutVideoHidesThePlayer() throws Exception {
        YZDHWebActivity page = openFromList(0);
        assertEquals(View.GONE, page.findViewById(R.id.rel_video).getVisibility());
    }

    @Test
    @Config(qualifiers = "+land")
    public void inLandscapeOnlyBackLeavesTheVideo() throws Exception {
        YZDHWebActivity page = openFromList(1);
        // onKeyDown's return says whether the key was used: volume is passed on, while back is
        // taken without finishing the page.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        // Resets the players touched by this test before the next one begins.
        Jzvd.resetAllVideos();
    }
}
