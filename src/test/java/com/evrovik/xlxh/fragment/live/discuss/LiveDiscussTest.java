package com.evrovik.xlxh.fragment.live.discuss;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.liveRecord.LiveRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The discussion tab of a live's replay against the backend stand-in: the seeded comments, one
 * page further, and a sent comment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveDiscussTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * ButterKnife drops clicks until a post made by the last click has run; a test that ended
     * straight after a click leaves that post unrun, so clicks are let through again here.
     */
    @Before
    public void letClicksThrough() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static String contentAt(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void showsTheCommentsPagesOnceAndShowsASentComment() throws Exception {
        logIn("10000", "张医生", "13900000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRecordActivity.class)
                .putExtra("KEY_LIVE_ID", "1")
                .putExtra("key_url", "http://app.example/media/live1_record.mp4");
        LiveRecordActivity replay = Robolectric.buildActivity(LiveRecordActivity.class, intent).setup().get();
        RecyclerView recycler = replay.findViewById(R.id.recycler);
        SmartRefreshLayout refreshLayout = replay.findViewById(R.id.refreshLayout);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals("课件在课件页", contentAt(recycler, 0));
        assertEquals("老师讲得很好", contentAt(recycler, 2));

        // the next page starts below the oldest comment shown: there is none
        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, recycler.getAdapter().getItemCount());

        ((EditText) replay.findViewById(R.id.edit_input)).setText("讲得很清楚");
        replay.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals("讲得很清楚", contentAt(recycler, 0));
        screenshot(replay, "live-discuss-sent");

        // paging on still starts below the oldest comment, not the one just sent
        ShadowToast.reset();
        idle();
        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals(RefreshState.None, refreshLayout.getState());
    }
}
