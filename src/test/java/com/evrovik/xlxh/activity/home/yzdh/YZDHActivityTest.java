/*
 * Checks the conference list paging and the meeting tap against the Backend rule's server. With
 * two pinned items and six others sent five a page, the first load shows 2 + 5 = 7 rows, the
 * second adds 1 for 8, and a third brings nothing, which shows the "没有更多了" toast. The tap checks
 * the extras handed to YZDHWebActivity. The second test turns the server off so that only lists
 * passed straight to getNewsListSuc reach the screen.
 */
package com.evrovik.xlxh.activity.home.yzdh;

import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.yzdhDetails.YZDHWebActivity;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The conference list (院长大会, news type 201) against the backend stand-in: two pinned meetings
 * and six others, five a page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YZDHActivityTest {
    /**
     * Being static and a ClassRule, one Backend serves every test in the class, so the offline
     * switch below must be undone.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void theListPagesOnceAndATapOpensTheMeetingPage() throws Exception {
        YZDHActivity page = Robolectric.buildActivity(YZDHActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Seven rows means the two pinned items plus the first five others.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.scrollToPosition(1);
        Backend.idle();
        assertEquals("2024院长大会开幕", rowText(list, 1, R.id.tv_title));
        screenshot(page, "yzdh-list");

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        // One of the six others is left, which gives 8 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertTrue(refresh.autoLoadMore());
        // The next load finds nothing more, so the screen shows the toast and the count stays at
        // 8.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, list.getAdapter().getItemCount());

        // the pinned opening meeting carries a video: the page gets it with the meeting's keys
        list.scrollToPosition(1);
        Backend.idle();
        // Scrolling and idling first binds position 1, so its holder exists for the click.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(YZDHWebActivity.class.getName(), next.getComponent().getClassName());
        // The meeting id, news id and title go in as separate string extras.
        assertEquals("1", next.getStringExtra("MEET_ID"));
        assertEquals("7", next.getStringExtra("NEWS_ID"));
        assertEquals("2024院长大会开幕", next.getStringExtra("MEET_TITLE"));
        assertTrue(next.getBooleanExtra("IS_SHOW_BOTTOM", false));
        // The video travels as a Serializable bean, and its id here is 120.
        NewsVideoinfoBean video = (NewsVideoinfoBean) next.getSerializableExtra("NEWS_VIDEO");
        assertEquals("120", video.getM_VideoID());
    }

    /** A first page (its own request lost) that brings only one of its two lists shows what it brings. */
    @Test
    public void aFirstPageWithoutPinnedItemsOrWithoutOthersShowsWhatItHas() throws Exception {
        // Offline, the activity's own request fails, so only the replies passed in below fill the
        // list. The finally block turns the server back on for the tests that follow.
        backend.offline();
        try {
            YZDHActivity page = Robolectric.buildActivity(YZDHActivity.class).setup().get();
            // A reply with only "list" and no "top" still shows its one row.
            page.getNewsListSuc(JSON.parseObject("{\"list\":[{\"m_NewsID\":\"3\",\"m_Title\":\"年会\"}]}", NewsListBean3.class));
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());

            page = Robolectric.buildActivity(YZDHActivity.class).setup().get();
            // A reply with only "top" and no "list" also shows its one row.
            page.getNewsListSuc(JSON.parseObject("{\"top\":[{\"m_NewsID\":\"7\",\"m_Title\":\"开幕\"}]}", NewsListBean3.class));
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
        } finally {
            backend.online();
        }
    }
}
