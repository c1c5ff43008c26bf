/*
 * Opens MeetingCommentActivity directly with MEET_ID and MEET_TITLE extras and checks its list
 * against the Backend rule's server. One test sends a comment and waits for the count text to go
 * from three to four and for the comment to show as row 0. It then reopens the screen and triggers
 * load-more, which must add nothing, toast its end message and leave the refresh layout at None.
 * The other test opens meeting 3, which the server answers with an error toast, and checks that
 * load-more still brings the layout back to None.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting;

import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A meeting's comments against the backend stand-in (meeting 1 has three seeded comments).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetingCommentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * The title is fixed; only the meeting id changes between tests.
     */
    private static MeetingCommentActivity open(String meetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingCommentActivity.class)
                .putExtra("MEET_ID", meetId).putExtra("MEET_TITLE", "2024杏林院长大会");
        return Robolectric.buildActivity(MeetingCommentActivity.class, intent).setup().get();
    }

    @Test
    public void aSentCommentShowsAndLoadMorePagesOnFromTheLast() throws Exception {
        logIn("10000", "张医生", "13900000000");
        MeetingCommentActivity page = open("1");
        TextView count = page.findViewById(R.id.tv_comment_num);
        // Waiting for the first count keeps the submit from racing the initial load.
        waitFor(() -> "目前共3条评论".equals(count.getText().toString()));
        ((EditText) page.findViewById(R.id.edit_input)).setText("报告很精彩");
        page.findViewById(R.id.tv_submit).performClick();
        // Four means the sent comment is now counted. The row check that follows shows it first in
        // the list.
        waitFor(() -> "目前共4条评论".equals(count.getText().toString()));
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals("报告很精彩", rowText(list, 0, R.id.tv_content));
        screenshot(page, "meeting-comments");

        // opened again: the stand-in lists it first; load-more asks for what is older than the
        // last row, which is nothing, so the rows stay as they are
        MeetingCommentActivity again = open("1");
        RecyclerView rows = again.findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("报告很精彩", rowText(rows, 0, R.id.tv_content));
        SmartRefreshLayout refresh = again.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when it started a load. The end toast marks its answer, after
        // which the row count must still be four and the layout idle.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void aMeetingTheServerNoLongerKnowsEndsTheLoadingAndTheSpinner() throws Exception {
        // No logIn here; the error for meeting 3 comes from the server's answer, shown as a toast.
        MeetingCommentActivity page = open("3");
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        waitFor(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
        // isShown needs the layout and every ancestor to be visible, so the error must not have
        // hidden the list.
        assertTrue(refresh.isShown());
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
    }
}
