/*
 * Checks the XLDH video list and the detail screen against the Backend rule's server. The list
 * test lays the RecyclerView out by hand, reads bound rows, and takes the Intent that a row tap
 * records. The detail test waits for the title, then reads the hospital and expert texts, switches
 * to the case tab, and reads the URL loaded into that page's WebView. The landscape test checks
 * which keys the player takes.
 */
package com.evrovik.xlxh.activity.home.xldh;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.xldh.video.XLDHVideoActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The XLDH videos: the list from "xldhvideolist", and a tapped video's details with its doctor
 * and case tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class XLDHTest {
    /**
     * Being static and a ClassRule, one Backend serves every test in the class, from before the
     * first test to after the last.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The text of the view with the id in the screen. */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheSeededVideosAndATapOpensTheVideo() throws Exception {
        XLDHActivity list = Robolectric.buildActivity(XLDHActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The server is seeded with three videos.
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        // Measuring and laying out by hand gives the list a 1080 by 2000 box, so holders for
        // positions 0 to 2 are bound before they are read.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 2000);

        assertEquals("心衰患者的长期管理", rowText(recycler, 0, R.id.tv_title));
        assertEquals("参与专家：陈华", rowText(recycler, 0, R.id.tv_doctors));
        assertEquals("领衔单位：杏林第一医院", rowText(recycler, 0, R.id.tv_hospital));
        // More than one expert is joined with "、".
        assertEquals("参与专家：张明、陈华", rowText(recycler, 2, R.id.tv_doctors));
        RecyclerView.ViewHolder last = recycler.findViewHolderForAdapterPosition(2);

        // The last row is video 501, and tapping it starts the video screen with that id.
        last.itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(XLDHVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("videoId"));
    }

    @Test
    public void detailsShowTitleHospitalExpertsAndTheCasePage() throws Exception {
        Intent intent = new Intent().putExtra("videoId", "501");
        XLDHVideoActivity video = Robolectric.buildActivity(XLDHVideoActivity.class, intent).setup().get();
        // A filled title shows the details reply has arrived. idle then runs the work it queued.
        waitFor(() -> text(video.getWindow().getDecorView(), R.id.tv_title_xldh).length() > 0);
        idle();

        assertEquals("急性心梗的介入治疗", text(video.getWindow().getDecorView(), R.id.tv_title_xldh));
        assertEquals("领衔单位：杏林第一医院", text(video.getWindow().getDecorView(), R.id.tv_hospital));
        assertEquals("参与专家：张明、陈华", text(video.getWindow().getDecorView(), R.id.tv_experts));
        assertEquals("三级甲等综合医院，心内科为省级重点专科。", text(video.getWindow().getDecorView(), R.id.tv_hosp_details));
        RecyclerView experts = video.findViewById(R.id.recycler);
        // Two expert rows, one for each name in "张明、陈华".
        assertEquals(2, experts.getAdapter().getItemCount());

        // The case tab moves the pager to page 1 and marks the tab selected.
        video.findViewById(R.id.tv_case_xldh).performClick();
        idle();
        ViewPager pager = video.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // getView returns the platform WebView inside the Tencent WebView, and its Robolectric
        // shadow records the last URL it loaded.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) pager.getChildAt(1).findViewById(R.id.webView)).getView();
        // The case page URL carries the video id, 501.
        assertEquals("http://xlxh.example/index/illnesscase/?id=501", shadowOf(page).getLastLoadedUrl());
        assertEquals(true, video.findViewById(R.id.tv_case_xldh).isSelected());
    }

    @Test
    public void inLandscapeOnlyTheBackKeyIsTakenByThePlayer() throws Exception {
        // "+land" adds landscape before the activity is built.
        RuntimeEnvironment.setQualifiers("+land");
        XLDHVideoActivity video = Robolectric.buildActivity(XLDHVideoActivity.class,
                new Intent().putExtra("videoId", "501")).setup().get();
        // Volume up returns false and back returns true, and the screen stays open.
        assertFalse(video.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(video.isFinishing());
    }
}
