/*
 * Tests the expert page of LiveRecordActivity and the recording player it opens. The first test
 * passes a LivePersonBean with lecturer id "1", switches the details ViewPager to page 2 and finds
 * ExpertFragment among the activity's fragments. It then waits for four rows, taps row 1 and
 * checks the VideoRecordActivity intent that Robolectric recorded. The second test starts
 * VideoRecordActivity directly in landscape and checks which key presses it consumes.
 */
package com.evrovik.xlxh.fragment.live.expert;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.liveOnly.VideoRecordActivity;
import com.evrovik.xlxh.activity.home.liveRecord.LiveRecordActivity;
import com.evrovik.xlxh.bean.response.LivePersonBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The expert tab of a live's replay against the backend stand-in: the lecturer's lives, and a tap
 * that plays one's recording.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExpertTest {
    /**
     * One server for the whole class, shared by both tests.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void listsTheLecturersLivesAndATapPlaysARecording() throws Exception {
        LivePersonBean person = new LivePersonBean();
        person.setM_LPID("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRecordActivity.class)
                .putExtra("KEY_LIVE_ID", "1")
                .putExtra("key_url", "http://app.example/media/live1_record.mp4")
                .putExtra("LiveListBean_ListBean_Person", person);
        LiveRecordActivity replay = Robolectric.buildActivity(LiveRecordActivity.class, intent).setup().get();
        // swiped over to the tab
        ((ViewPager) replay.findViewById(R.id.viewpager_live_details)).setCurrentItem(2);
        // Lets the pager create and attach the fragment for page 2 before the fragment list is
        // searched.
        idle();
        // Keeps the last ExpertFragment found; if none is attached it stays null and the
        // findViewById below throws.
        ExpertFragment expert = null;
        for (Fragment f : replay.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertFragment) {
                expert = (ExpertFragment) f;
            }
        }
        RecyclerView recycler = expert.getView().findViewById(R.id.recycler);
        // Waits for the lecturer's lives to load asynchronously; four rows are expected.
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals("冠心病二级预防", rowText(recycler, 1, R.id.tv_title));
        // Taken before the screenshot; findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, so row 1 must be on screen.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(1);
        screenshot(replay, "live-experts");

        row.itemView.performClick();
        // Pops the intent recorded by the tap's startActivity; it would be null if the tap started
        // nothing.
        Intent next = shadowOf(replay).getNextStartedActivity();
        assertEquals(VideoRecordActivity.class.getName(), next.getComponent().getClassName());
        // The image and recording URLs passed on belong to the tapped live, number 5, not to the
        // replay's own live 1.
        assertEquals("http://app.example/media/live5.jpg", next.getStringExtra("key_img"));
        assertEquals("http://app.example/media/live5_record.mp4", next.getStringExtra("key_url"));
    }

    @Test
    public void inLandscapeTheRecordingTakesOnlyTheBackKey() throws Exception {
        // "+land" adds landscape to the qualifiers from @Config, for this test only.
        RuntimeEnvironment.setQualifiers("+land");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class)
                .putExtra("key_img", "http://app.example/media/live5.jpg")
                .putExtra("key_url", "http://app.example/media/live5_record.mp4");
        VideoRecordActivity player = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        // Returns false for the volume key, so it is not consumed by the player.
        assertFalse(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // Back is consumed, yet the activity does not finish.
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(player.isFinishing());
    }
}
