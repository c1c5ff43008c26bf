/*
 * Opens the replay activity with the extras it reads. It checks that the player is set up with the
 * recording URL but has not started, and that in landscape the back key is consumed by the player
 * while other keys pass through to the system.
 */
package com.evrovik.xlxh.activity.home.liveRecord;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The replay of an ended live, started with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveRecordTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void theReplaySetsUpThePlayerWithItsRecording() throws Exception {
        // key_url is the recording the player is given. The other extras fill the title, cover and
        // begin time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRecordActivity.class)
                .putExtra("KEY_LIVE_ID", "1")
                .putExtra("KEY_COVER", "http://app.example/media/live1.jpg")
                .putExtra("KEY_TITLE", "高血压诊疗指南解读")
                .putExtra("KEY_BEGIN_TIME", "2024-06-01 19:00:00")
                .putExtra("key_url", "http://app.example/media/live1_record.mp4");
        LiveRecordActivity replay = Robolectric.buildActivity(LiveRecordActivity.class, intent).setup().get();
        idle();
        JzvdStd2 player = replay.findViewById(R.id.video_player_xldh);
        assertEquals("http://app.example/media/live1_record.mp4", player.jzDataSource.getCurrentUrl());
        // STATE_NORMAL means the player is set up but not yet playing.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        // The discuss tab starts out selected.
        assertTrue(((TextView) replay.findViewById(R.id.tv_discuss)).isSelected());
        screenshot(replay, "live-replay");
    }

    @Test
    public void inLandscapeOnlyTheBackKeyIsTakenByThePlayer() throws Exception {
        // "+land" adds landscape to the current qualifiers before the activity is built, so it
        // starts in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        // Only the live id and the URL are passed, which is enough for the key handling under
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRecordActivity.class)
                .putExtra("KEY_LIVE_ID", "1")
                .putExtra("key_url", "http://app.example/media/live1_record.mp4");
        LiveRecordActivity replay = Robolectric.buildActivity(LiveRecordActivity.class, intent).setup().get();
        // Volume up returns false, leaving the key to the system.
        assertFalse(replay.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back returns true and the activity keeps running, so the back press goes to the player
        // instead of closing the page.
        assertTrue(replay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(replay.isFinishing());
    }
}
