/*
 * Tests the my-circles list for accounts set with Backend.logIn. open() waits until the adapter
 * has items and then idles. titles() scrolls each position into view before reading it, so rows
 * below the screen can be read too. The tests cover the list's contents and order for account
 * 10000 with the details intent a row opens, paging for account 10001, and an account the server
 * refuses, which must still leave the refresh layout idle.
 */
package com.evrovik.xlxh.activity.mine.circles;

import static com.evrovik.xlxh.Backend.pullDown;
import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.details.CirclesDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * My circles: the user's own posts and the posts the user commented on, newest first, paged,
 * each opening its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCirclesTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static MyCirclesActivity open() throws Exception {
        MyCirclesActivity mine = Robolectric.buildActivity(MyCirclesActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle();
        return mine;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // An off-screen row has no view to read until it is scrolled in, so each position is
            // brought into view and laid out first.
            list.scrollToPosition(i);
            idle();
            titles.add(rowText(list, i, R.id.tv_title).trim());
        }
        return titles;
    }

    @Test
    public void listsOnlyTheUsersPostsAndTheOnesCommentedOn() throws Exception {
        Backend.logIn("10000", "杏林小助手", "13900000000");
        MyCirclesActivity mine = open();
        assertEquals("我的医聊", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Only these two posts belong to or were commented on by this user, with the newest first.
        assertEquals(List.of("欢迎来到医聊", "夜班后如何调整作息"), titles(list));

        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent toDetails = shadowOf(mine).getNextStartedActivity();
        assertEquals(CirclesDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        // The post id travels as a string extra; "33" is the id expected for the first row.
        assertEquals("33", toDetails.getStringExtra("E_CHAT_ID"));
    }

    @Test
    public void loadMoreBringsTheNextPageOnce() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        MyCirclesActivity mine = open();
        RecyclerView list = mine.findViewById(R.id.recycler);
        // The first page holds five rows; the sixth comes only with the next page.
        assertEquals(5, list.getAdapter().getItemCount());

        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() > 5);
        assertEquals(List.of("推荐几本心电图入门书", "儿科输液小技巧", "一例不典型心梗", "欢迎来到医聊",
                "新护士入职经验分享", "夜班后如何调整作息"), titles(list));

        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The second load-more brings nothing new, so the count stays at 6.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aListTheServerRefusesEndsLoadingAndSaysWhy() throws Exception {
        Backend.logIn("10099", "赵医生", "13900000099");   // an account the server does not have
        MyCirclesActivity mine = Robolectric.buildActivity(MyCirclesActivity.class).setup().get();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
        // With the list refused, load-more must not leave the layout stuck; after idle() its state
        // is back to None.
        refresh.autoLoadMore();
        idle();
        assertEquals(RefreshState.None, refresh.getState());

        // Clearing the toasts means the toast checked after the refresh must come from the refresh
        // itself, not from the first load.
        ShadowToast.reset();
        pullDown(refresh);
        // The refresh has started as soon as pullDown returns, before the request's answer
        // arrives.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
