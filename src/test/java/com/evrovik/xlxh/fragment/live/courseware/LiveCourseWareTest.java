/*
 * Robolectric tests of the course-ware tab in a live replay. The openTheTab helper builds the
 * replay activity from a live id and a video URL, then switches its ViewPager to page 1. With the
 * tab open, the tests check that an image course ware fills the photo pager with one page. They
 * also call showPPT on the course-ware fragment with a document link and expect a download-failure
 * toast.
 */
package com.evrovik.xlxh.fragment.live.courseware;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewPager;
import com.evrovik.xlxh.activity.home.liveRecord.LiveRecordActivity;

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
 * The course ware tab of a live's replay against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveCourseWareTest {
    /**
     * One Backend for both tests in the class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** A live's replay, swiped over to its course ware tab. */
    private static LiveRecordActivity openTheTab() {
        // Live 2 and its replay video URL are the extras that LiveRecordActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRecordActivity.class)
                .putExtra("KEY_LIVE_ID", "2")
                .putExtra("key_url", "http://app.example/media/live2_record.mp4");
        LiveRecordActivity replay = Robolectric.buildActivity(LiveRecordActivity.class, intent).setup().get();
        ((ViewPager) replay.findViewById(R.id.viewpager_live_details)).setCurrentItem(1);
        // Lets the page switch and the tab's first load start before the activity is returned.
        idle();
        return replay;
    }

    @Test
    public void anImageCourseWareShowsInThePager() throws Exception {
        LiveRecordActivity replay = openTheTab();
        PhotoViewPager pager = replay.findViewById(R.id.photo_view_pager);
        // The adapter is checked for null first, since it may not exist before the course ware
        // arrives.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
    }

    @Test
    public void aDocumentThatFailsToDownloadSaysSo() throws Exception {
        LiveRecordActivity replay = openTheTab();
        // Calls showPPT on every LiveCourseWareFragment the replay holds.
        for (Fragment f : replay.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveCourseWareFragment) {
                // a course ware document whose link leads nowhere
                ((LiveCourseWareFragment) f).showPPT("http://app.example/files/courseware9.pdf");
            }
        }
        // A failed download is reported to the user by this toast.
        waitFor(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
