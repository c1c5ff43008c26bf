/*
 * Robolectric tests for CommonCommentActivity, opened directly with the E_CHAT_ID extra the
 * details page passes. They check the first page, paging through SmartRefreshLayout.autoLoadMore
 * up to the end-of-list toast, and the close button. They also check that a refused post id or a
 * lost network ends the refresh or load-more state and shows a toast saying why.
 */
package com.evrovik.xlxh.activity.common.comment;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.Backend.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * All comments of a post, as the details page opens them: newest first, paged to the end, closed
 * with its button.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonCommentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The comments of one post, opened as its details page opens them. */
    private static CommonCommentActivity open(String eChatId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCommentActivity.class);
        intent.putExtra("E_CHAT_ID", eChatId);
        return Robolectric.buildActivity(CommonCommentActivity.class, intent).setup().get();
    }

    @Test
    public void commentsPageToTheEnd() throws Exception {
        CommonCommentActivity all = open("31");
        RecyclerView list = all.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle();
        // Post 31's first page holds five comments, with the newest first.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("规律饮食", rowText(list, 0, R.id.expandable_text));

        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The second page adds the remaining two, for seven in all.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // Row 6 is scrolled into view first, since a row must be laid out to be read.
        list.scrollToPosition(6);
        idle();
        assertEquals("睡前别看手机", rowText(list, 6, R.id.expandable_text));

        // A third load brings nothing new: the end-of-list toast shows and the count stays at
        // seven.
        refresh.autoLoadMore();
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, list.getAdapter().getItemCount());

        all.findViewById(R.id.img_close).performClick();
        idle();
        assertTrue(all.isFinishing());
    }

    @Test
    public void aFailedRefreshEndsTheRefreshAndSaysWhy() throws Exception {
        // a post taken down since: the server refuses its comments
        CommonCommentActivity all = open("99");
        waitFor(() -> "医聊不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next wait matches only the refresh's toast.
        ShadowToast.reset();
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> "医聊不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void aLoadMoreLostToTheNetworkEndsAndSaysSo() throws Exception {
        CommonCommentActivity all = open("31");
        RecyclerView list = all.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        // Offline only after the first page arrived, so only the load-more fails; it is set back
        // online in finally.
        backend.offline();
        try {
            refresh.autoLoadMore();
            // The expected text is the connection-error string from the core library's resources.
            waitFor(() -> all.getString(com.example.core.R.string.api_error_connect).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.online();
        }
        // The load-more state ends and the list keeps its five rows.
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
