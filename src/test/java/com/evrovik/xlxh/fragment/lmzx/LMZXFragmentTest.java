/*
 * Exercises the union tab of MainActivity. The @Before step opens the tab through Backend.openTab
 * and waits until the news list, the top member list and the banner all have content. The fields
 * main, union and page that it sets are shared by the tests and the helpers. Most tests read
 * counts or tap views and check the intent Robolectric recorded. One test calls onRefresh and
 * getNewsListSuc directly with replies built from JSON, and one reopens the tab under an account
 * the server does not know.
 */
package com.evrovik.xlxh.fragment.lmzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.lmzx.lmcy.LMCYActivity;
import com.evrovik.xlxh.activity.yzdhDetails.YZDHWebActivity;
import com.evrovik.xlxh.bean.response.NewsListBean3;

import com.evrovik.xlxh.util.tbsReader.X5WebView;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The union tab as a user reaches it from the main screen, against the backend stand-in's seeded
 * union: its banner, member units and news, paging the news, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LMZXFragmentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * JUnit makes a new instance for each test, so these three fields are set afresh by
     * openUnionTab every time.
     */
    private MainActivity main;
    private LMZXFragment union;
    private View page;

    @Before
    public void openUnionTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        union = Backend.openTab(main, "联盟", LMZXFragment.class);
        Backend.idle();
        assertTrue(union.isVisible());
        page = union.getView();
        assertNotNull(page);
        // True only when all three sections have content, so every test starts with the page fully
        // filled.
        Backend.waitFor(() -> count(R.id.recycler_lmxw) > 0 && count(R.id.recycler_top) > 0 && bannerImages() > 0);
    }

    private int bannerImages() {
        // Assumes the Banner's first child is the ViewPager holding its images; the adapter count
        // is the number of banner images.
        return ((ViewPager) ((Banner) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount();
    }

    private int count(int recyclerId) {
        return ((RecyclerView) page.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /**
     * Clicks the view, idles so the click's work runs, and returns the started intent, or null if
     * nothing was started.
     */
    private Intent click(int id) {
        View view = page.findViewById(id);
        view.performClick();
        Backend.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsMembersAndNewsAndPagesTheNews() throws Exception {
        assertEquals(2, bannerImages());
        // six seeded member units, split three and three; two pinned news and the first page of five
        assertEquals(3, count(R.id.recycler_top));
        assertEquals(3, count(R.id.recycler_bot));
        // 7 is the two pinned items plus a first page of five.
        assertEquals(7, count(R.id.recycler_lmxw));
        Backend.screenshot(main, "union-tab");

        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The next page holds a single item, so the list grows from 7 to 8.
        Backend.waitFor(() -> count(R.id.recycler_lmxw) == 8);

        // the page's title fades in over the first 50px of scrolling
        TextView title = page.findViewById(R.id.tv_title_lmzx);
        // Fully transparent before any scrolling.
        assertEquals(0, Color.alpha(title.getCurrentTextColor()));
        page.findViewById(R.id.scrollView).scrollTo(0, 25);
        // Halfway through the 50px fade: 25 / 50 × 255 = 127.5, which shows up as 127.
        assertEquals(127, Color.alpha(title.getCurrentTextColor()));
        page.findViewById(R.id.scrollView).scrollTo(0, 200);
        // Past 50px the alpha stays capped at 255.
        assertEquals(255, Color.alpha(title.getCurrentTextColor()));
    }

    @Test
    public void newsTapOpensItsDetail() {
        RecyclerView news = page.findViewById(R.id.recycler_lmxw);
        // Child 0 is the first attached row, the first news item.
        news.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YZDHWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("16", intent.getStringExtra("NEWS_ID"));
        assertEquals("联盟新增五家成员单位", intent.getStringExtra("MEET_TITLE"));
        // Builds the detail screen from the recorded intent to check that the URL its web view
        // loads carries NEWS_ID 16.
        YZDHWebActivity detail = Robolectric.buildActivity(YZDHWebActivity.class, intent).setup().get();
        assertEquals("http://share.example/news/?newsid=16", ((X5WebView) detail.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void servicesAndMembersOpen() throws Exception {
        Intent services = click(R.id.img_right);
        assertEquals(WebActivity.class.getName(), services.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, services).setup().get();
        assertEquals("http://app.example/union/service/", ((X5WebView) web.findViewById(R.id.webView)).getUrl());

        Intent members = click(R.id.tv_more);
        assertEquals(LMCYActivity.class.getName(), members.getComponent().getClassName());
        LMCYActivity list = Robolectric.buildActivity(LMCYActivity.class, members).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Six units, the same six shown three and three on the tab.
        Backend.waitFor(() -> recycler.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aFirstPageWithoutPinnedOrWithoutNewsShows() {
        // after a refresh a first page of pinned news alone, after another one of news alone
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // A single news item; it is used first as the pinned list and then as the plain list.
        String item = "[{\"m_NewsID\":\"30\",\"m_Title\":\"联盟年会\",\"m_CreateTime\":\"2024-05-01 09:00:00\"}]";
        // onRefresh before each reply puts the fragment in first-page mode. The reply then
        // replaces the list instead of appending to it, so both replies give a count of 1 rather
        // than 1 and then 2.
        union.onRefresh(refresh);
        union.getNewsListSuc(JSON.parseObject("{\"top\":" + item + "}", NewsListBean3.class));
        assertEquals(1, count(R.id.recycler_lmxw));
        union.onRefresh(refresh);
        union.getNewsListSuc(JSON.parseObject("{\"list\":" + item + "}", NewsListBean3.class));
        assertEquals(1, count(R.id.recycler_lmxw));
    }

    @Test
    public void aServerErrorEndsTheSpinner() throws Exception {
        // an account the server no longer knows: the first requests go out before the uid is read
        Backend.logIn("99999", "gone", "13999999999");
        // Called again after logging in, so a second MainActivity is built and the fields now
        // point at it.
        openUnionTab();
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        // The spinner returning to None shows that the failed load-more still ended it.
        Backend.waitFor(() -> refresh.getState() == RefreshState.None);
    }
}
