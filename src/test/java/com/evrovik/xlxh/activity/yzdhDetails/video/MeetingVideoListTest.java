/*
 * Robolectric tests of the meeting video list, which pages through the server's videos via the
 * SmartRefreshLayout's load-more. The first test loads meeting 1 page by page until all six videos
 * are listed. It then taps the top row, builds the player from the resulting intent and checks the
 * video URL and the back button. The other tests cover an empty meeting and an unknown one. In
 * both, a load-more must return the refresh layout to its idle state rather than leave it
 * spinning.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video;

import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.settle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.liveOnly.VideoRecordActivity;
import com.evrovik.xlxh.view.video.JzvdStd2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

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
 * A meeting's videos against the backend stand-in (meeting 1 has six, meeting 2 none; pages hold
 * five), and the player they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetingVideoListTest {
    /**
     * One Backend for all tests in the class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Only MEET_ID changes between tests; the title is the same throughout.
     */
    private static MeetingVideoListActivity open(String meetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingVideoListActivity.class)
                .putExtra("MEET_ID", meetId).putExtra("MEET_TITLE", "院长大会");
        return Robolectric.buildActivity(MeetingVideoListActivity.class, intent).setup().get();
    }

    @Test
    public void videosPageOnAndATapPlaysTheVideo() throws Exception {
        MeetingVideoListActivity page = open("1");
        RecyclerView list = page.findViewById(R.id.recycler);
        // The first page holds five of meeting 1's six videos.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when it actually starts a load, which shows the layout still
        // allows paging after the first page.
        assertTrue(refresh.autoLoadMore());
        // The second page adds the sixth video.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        screenshot(page, "meeting-videos");

        // The first row is the newest video, the one the server lists first.
        assertEquals("闭幕总结", rowText(list, 0, R.id.tv_title));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        Intent toPlayer = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoRecordActivity.class.getName(), toPlayer.getComponent().getClassName());
        // The player is built from the captured intent, so the URL it plays is the one the list
        // row handed over.
        VideoRecordActivity player = Robolectric.buildActivity(VideoRecordActivity.class, toPlayer).setup().get();
        JzvdStd2 video = player.findViewById(R.id.video_player_xldh);
        // The URL belongs to the tapped row's video.
        assertEquals("http://app.example/media/video136.mp4", video.jzDataSource.url);
        player.findViewById(R.id.img_back_xldh).performClick();
        // The back button finishes the player.
        assertTrue(player.isFinishing());
    }

    @Test
    public void loadMoreAfterAnEmptyFirstPageAsksAgain() throws Exception {
        // Meeting 2 has no videos, so the first page is empty.
        MeetingVideoListActivity page = open("2");
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Lets the empty first load finish before paging is tried.
        settle();
        // Load-more is still allowed after an empty first page; it must issue a new request rather
        // than be ignored.
        assertTrue(refresh.autoLoadMore());
        // The layout must come back to None, meaning the finished request ended the loading state.
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The second request also returns nothing, so the list stays empty.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aMeetingTheServerNoLongerKnowsEndsTheLoadingAndTheSpinner() throws Exception {
        // Meeting 3 is answered with a not-found error.
        MeetingVideoListActivity page = open("3");
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // The server's error message is shown as a toast.
        waitFor(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh layout stays on screen; no other error view replaces it.
        assertTrue(refresh.isShown());
        // After the error, load-more can still be started.
        assertTrue(refresh.autoLoadMore());
        // The request after the error also ends, so the spinner does not stay up.
        waitFor(() -> refresh.getState() == RefreshState.None);
    }
}
