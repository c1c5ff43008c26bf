/*
 * Drives the comment screen under Robolectric against the server run by the class-wide Backend
 * rule. The screen is reached either from the feed's comment button or from an Intent that carries
 * a video id. Each test opens the screen through openFor, which waits until the count label is
 * filled, so assertions run only after the first reply. A comment is sent through the input
 * dialog's confirm button, and the test then polls until the adapter count grows. Opening the same
 * Intent a second time shows whether the server stored the comment, not just the local list.
 */
package com.evrovik.xlxh.activity.home.comment;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.home2.HomeFragmentTest.inRow;
import static com.evrovik.xlxh.fragment.home2.HomeFragmentTest.openFeed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.fragment.home2.HomeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A video's comments opened from the feed: the list from the backend stand-in, paging, and sending
 * a comment through the input dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeCommentActivityTest {
    /**
     * Being static and a ClassRule, one Backend serves every test in the class: it starts before
     * the first test and ends after the last, so server state can carry from one test to the next.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * setup() runs create, start and resume. The count label stays empty until the first comment
     * reply is shown, so waiting on it tells the caller the list and the count are ready to read.
     */
    private static HomeCommentActivity openFor(Intent intent) throws Exception {
        HomeCommentActivity comments = Robolectric.buildActivity(HomeCommentActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().length() > 0);
        return comments;
    }

    @Test
    public void aSentCommentShowsAtTheTopOfTheList() throws Exception {
        // The comment is sent as this login, so row 0 must show "李护士" as its name further down.
        Backend.logIn("10002", "李护士", "13900000002");
        // The one-element array lets openFeed hand back the MainActivity it starts, next to the
        // fragment it returns.
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        // Clicking does not launch the comment screen here. The shadow only records the Intent,
        // and openFor then builds the activity from it.
        inRow(home, 0, R.id.tv_comment).performClick();
        Intent toComments = shadowOf(main[0]).getNextStartedActivity();
        // The first feed row is video 136, which starts with no comments, hence the "暂无评论" label.
        assertEquals("136", toComments.getStringExtra("curVideoId"));

        HomeCommentActivity comments = openFor(toComments);
        TextView num = comments.findViewById(R.id.tv_comment_num);
        assertEquals("暂无评论", num.getText().toString());

        comments.findViewById(R.id.tv_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("讲得真好");
        // The dialog closes on confirm, before the send reply arrives, so the new row is awaited
        // separately below.
        input.findViewById(R.id.confrim_btn).performClick();
        assertFalse(input.isShowing());
        RecyclerView list = comments.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Scrolling and idling lays out row 0, so rowText can find its child views.
        list.scrollToPosition(0);
        idle();
        assertEquals("讲得真好", rowText(list, 0, R.id.tv_content));
        assertEquals("李护士", rowText(list, 0, R.id.tv_name));
        // The label follows the list size: one comment gives "1条评论".
        assertEquals("1条评论", num.getText().toString());
        screenshot(comments, "home-comments");

        // A fresh activity loads from the server again, so finding one row proves the comment was
        // stored there.
        HomeCommentActivity again = openFor(toComments);
        RecyclerView stored = again.findViewById(R.id.recycler);
        assertEquals(1, stored.getAdapter().getItemCount());
        stored.scrollToPosition(0);
        idle();
        assertEquals("讲得真好", rowText(stored, 0, R.id.tv_content));
    }

    @Test
    public void commentsPageByFiveUntilThereAreNoMore() throws Exception {
        // Video 101 is seeded with seven comments, and the first page brings five of them.
        Intent intent = new Intent().putExtra("curVideoId", "101");
        HomeCommentActivity comments = openFor(intent);
        RecyclerView list = comments.findViewById(R.id.recycler);
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        idle();
        assertEquals("已转发给家人", rowText(list, 0, R.id.tv_content));

        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = comments.findViewById(R.id.refreshLayout);
        // autoLoadMore runs the load-more path as a pull-up would, and the second page adds the
        // remaining two (5 + 2 = 7).
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.scrollToPosition(6);
        idle();
        assertEquals("讲得很清楚", rowText(list, 6, R.id.tv_content));

        // Idling first lets the finished load settle before the next load-more is asked for.
        idle();
        refresh.autoLoadMore();
        // A third page brings nothing. The screen shows the "没有更多了" toast and keeps seven rows.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void twoCommentsSentInARowAreBothCounted() throws Exception {
        // Sending needs a login, so the same user is logged in as in the first test.
        Backend.logIn("10002", "李护士", "13900000002");
        HomeCommentActivity comments = openFor(new Intent().putExtra("curVideoId", "102"));
        RecyclerView list = comments.findViewById(R.id.recycler);
        // before is read again on each pass, so each wait needs exactly one new row, and the
        // second send starts only after the first has shown.
        for (String text : new String[]{"第一条", "第二条"}) {
            int before = list.getAdapter().getItemCount();
            comments.findViewById(R.id.tv_input).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
            input.findViewById(R.id.confrim_btn).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        }
        // Both sends must be reflected in the count label.
        assertEquals("2条评论", ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().toString());
    }
}
