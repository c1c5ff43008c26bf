/*
 * Tests the news tab of MainActivity. openNewsTab builds the activity, opens the tab by its string
 * resource, waits for the first rows and stores the recycler and refresh layout in fields. The
 * tests check counts and titles across the pinned items and two pages, and the extras a tap passes
 * to WebActivity. They also check that server errors end both the load-more and the pull-down
 * spinner. A load-more lost while offline shows the retry view, and the retry, once back online,
 * fetches the second page.
 */
package com.evrovik.xlxh.fragment.news;

import static com.evrovik.xlxh.Backend.pullDown;
import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.openTab;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The news tab of the main screen against the backend stand-in: the seeded news with paging, a
 * tap that opens the news page, server errors that end the spinners and a retry after a lost load-more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsFragmentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private MainActivity main;
    private NewsFragment news;
    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;

    /** Starts the main screen and opens its news tab. */
    private void openNewsTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        news = openTab(main, main.getString(R.string.news_tab), NewsFragment.class);
        idle();
        assertTrue(news.isVisible());
        recycler = news.getView().findViewById(R.id.recycler);
        refreshLayout = news.getView().findViewById(R.id.refreshLayout);
        waitFor(() -> recycler.getAdapter().getItemCount() > 0);
    }

    /**
     * Binds a fresh holder off-screen, so titles at positions beyond the visible rows can be read.
     */
    private String titleAt(int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsTheSeededNewsAndPagesOnce() throws Exception {
        openNewsTab();
        // the five pinned news, newest first, then the first page of five
        assertEquals(10, recycler.getAdapter().getItemCount());
        assertEquals("联盟新增五家成员单位", titleAt(0));
        assertEquals("国家卫健委发布新版诊疗规范", titleAt(4));
        assertEquals("联盟公益讲座走进社区", titleAt(5));
        screenshot(main, "news-list");

        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
        // One more page of five gives 15; positions 10 and 14 are its first and last rows.
        assertEquals(15, recycler.getAdapter().getItemCount());
        assertEquals("联盟专家基层义诊活动", titleAt(10));
        assertEquals("院长大会：医院运营管理", titleAt(14));
    }

    @Test
    public void aTapOpensThePageOfThatNews() throws Exception {
        openNewsTab();
        // Assumes row 0 is laid out; otherwise findViewHolderForAdapterPosition returns null.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The URL is built from the news id 16, which is also passed on its own as NEWS_ID.
        assertEquals("http://app.example/news/?newsid=16", page.getStringExtra("key_url"));
        assertEquals("16", page.getStringExtra("NEWS_ID"));
        assertEquals("联盟新增五家成员单位", page.getStringExtra("share_title"));
        assertEquals("http://app.example/media/news16_logo.jpg", page.getStringExtra("share_img"));
    }

    @Test
    public void aServerErrorEndsTheSpinners() throws Exception {
        // an account the server no longer knows: the first page goes out before the uid is read
        logIn("99999", "gone", "13999999999");
        openNewsTab();

        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> refreshLayout.getState() == RefreshState.None);

        // Right after the pull the layout is Refreshing; the failed request must bring it back to
        // None.
        pullDown(refreshLayout);
        assertEquals(RefreshState.Refreshing, refreshLayout.getState());
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void aRetryAfterALoadMoreLostToTheNetworkAsksForTheNextPage() throws Exception {
        openNewsTab();
        // the network is lost while loading more: the error page, and its retry once it is back
        View retry = news.getView().findViewById(R.id.tv_retry);
        // Going offline before autoLoadMore makes that request fail.
        backend.offline();
        assertTrue(refreshLayout.autoLoadMore());
        // Polls until the error page's retry view is on screen.
        waitFor(retry::isShown);
        backend.online();
        retry.performClick();
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
        // 15 rows with the second page's first title at 10 show that the retry asked for page 2,
        // not page 1 again.
        assertEquals(15, recycler.getAdapter().getItemCount());
        assertEquals("联盟专家基层义诊活动", titleAt(10));
    }
}
