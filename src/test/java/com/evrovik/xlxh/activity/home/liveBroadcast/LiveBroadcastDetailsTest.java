/*
 * Opens the live room with the Intent extras it reads, then checks both its views and the
 * TRTCCloud shared instance it joined. openRoom sets the begin time one hour ahead of the clock,
 * so the room starts in its count-down state. The controller field keeps the ActivityController,
 * so the @After method can take the activity down after each test and leave the room before the
 * next openRoom. Link-mic prompts are read through askAndReadPrompt, which taps the ask button and
 * returns the title of the dialog that opens.
 */
package com.evrovik.xlxh.activity.home.liveBroadcast;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.example.core.utils.ScreenUtils;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * The live room, started with the extras it reads, in the TRTC stand-in's room: the count-down
 * before the start, joining as audience, and the link-mic confirm.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveBroadcastDetailsTest {
    /**
     * Being static and a ClassRule, one Backend serves every test in the class, from before the
     * first test to after the last.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * openRoom sets this field and leave uses it, so every test has to call openRoom. All three
     * tests here do.
     */
    private ActivityController<LiveBroadcastDetailsActivity> controller;

    /** Leaves the room as a user leaving the page does. */
    @After
    public void leave() {
        // Pause, stop and destroy run in the order Android uses when a page is left.
        controller.pause().stop().destroy();
    }

    /** Live 6 (not ended) beginning in an hour; the caller names no role. */
    private LiveBroadcastDetailsActivity openRoom() {
        // Adding 3,600,000 ms puts the begin time one hour ahead. HH is the 24-hour field, so the
        // count-down opens at 01:00:00 or just under it.
        String begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 3600_000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveBroadcastDetailsActivity.class)
                .putExtra("KEY_LIVE_ID", "6")
                .putExtra("KEY_COVER", "http://app.example/media/live6.jpg")
                .putExtra("KEY_TITLE", "新生儿黄疸病例讨论")
                .putExtra("KEY_BEGIN_TIME", begin)
                .putExtra("KEY_LP_ID", "2")
                .putExtra("sdk_app_id", 1400000001)
                .putExtra("room_id", 1006)
                .putExtra("user_id", "10000")
                .putExtra("user_sig", "sig-10000");
        // setup() runs create through resume. idle then runs queued main-looper work, such as the
        // room join and the first count-down tick.
        controller = Robolectric.buildActivity(LiveBroadcastDetailsActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * After the click and an idle, the latest dialog is the one this tap opened.
     */
    private static String askAndReadPrompt(LiveBroadcastDetailsActivity room) {
        room.findViewById(R.id.tv_ask).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void beforeItsBeginTheRoomCountsDownAndJoinsAsAudience() throws Exception {
        LiveBroadcastDetailsActivity room = openRoom();
        TextView countDown = room.findViewById(R.id.count_down);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        // Either value is accepted because a second may pass between building the begin time and
        // reading the label. With 3,600,000 ms left the label reads 01:00:00, and with 3,599,000
        // ms it reads 00:59:59.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("0天 (00:59:5\\d|01:00:00)"));

        // ten seconds on, the cover still waits for the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The begin time is still an hour away, so the cover stays up.
        assertEquals(View.VISIBLE, room.findViewById(R.id.rel_cover).getVisibility());
        // Ten seconds after 00:59:5x or 01:00:00, the label reads somewhere from 00:59:4x to
        // 00:59:50, which [45]\d covers.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("0天 00:59:[45]\\d"));
        screenshot(room, "live-room-countdown");

        // sharedInstance gives the same cloud object the activity joined with, so its state can be
        // read here.
        TRTCCloud cloud = TRTCCloud.sharedInstance(room);
        assertTrue(cloud.isInRoom());
        assertEquals(1006, cloud.getRoomId());
        // No role extra was given, so the room joins as audience with camera and mic off.
        assertEquals(TRTCCloudDef.TRTCRoleAudience, cloud.getRole());
        assertFalse(cloud.isCameraOn());
        assertFalse(cloud.isMicOn());
    }

    @Test
    public void linkMicConfirmSwitchesTheRoleAndCancelLeavesIt() throws Exception {
        LiveBroadcastDetailsActivity room = openRoom();
        TRTCCloud cloud = TRTCCloud.sharedInstance(room);

        assertEquals("确认连麦？", askAndReadPrompt(room));
        // Cancel only closes the dialog: the role, camera and mic stay as they were.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(TRTCCloudDef.TRTCRoleAudience, cloud.getRole());
        assertFalse(cloud.isCameraOn());

        assertEquals("确认连麦？", askAndReadPrompt(room));
        // Confirm switches the role to anchor and turns on both camera and mic.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, cloud.getRole());
        assertTrue(cloud.isCameraOn());
        assertTrue(cloud.isMicOn());

        // Once the mic is linked, the same button asks whether to close the link.
        assertEquals("确认关闭连麦？", askAndReadPrompt(room));
    }

    @Test
    public void fullScreenGivesTheVideoAreaTheWholeScreen() throws Exception {
        LiveBroadcastDetailsActivity room = openRoom();
        room.findViewById(R.id.img_fullscreen).performClick();
        View video = room.findViewById(R.id.rel_video);
        // In full screen the video area takes the full screen width.
        assertEquals(ScreenUtils.getScreenWidth(), video.getLayoutParams().width);
        // assertNotSame checks that the video area and the cover background hold separate layout
        // params objects, so resizing one leaves the other alone.
        assertNotSame(video.getLayoutParams(), room.findViewById(R.id.img_cover_bg).getLayoutParams());
        // The details pager is hidden so the video can fill the screen.
        assertEquals(View.GONE, room.findViewById(R.id.viewpager_live_details).getVisibility());
    }
}
