/*
 * Tests the favourites screen, which shares server state with the home feed. HomeFragmentTest's
 * openFeed and inRow favourite the first feed video, MyCollectActivity then shows it, and
 * un-favouriting it there removes it for a newly opened screen. Further tests cover Java
 * serialization of a favourite with nested comments, paging when the only item on the next page is
 * removed between pages, an account the server refuses, and the key handling in landscape. The
 * tests read the activity's recyclerView and refreshLayout fields directly and call its onCollect.
 */
package com.evrovik.xlxh.activity.mine.collect;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.home2.HomeFragmentTest.inRow;
import static com.evrovik.xlxh.fragment.home2.HomeFragmentTest.openFeed;
import static com.evrovik.xlxh.Backend.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.bean.response.VideoCollectBean;
import com.evrovik.xlxh.bean.response.VideoCommentBean;
import com.evrovik.xlxh.fragment.home2.HomeFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

/**
 * My favourite videos: a video favourited in the feed shows here, and un-favouriting it here takes
 * it off the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyCollectActivityTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Idles first so the row is laid out; a position with no view holder would make
     * findViewHolderForAdapterPosition return null here.
     */
    private static View collectRow(MyCollectActivity collect, int position, int id) {
        idle();
        return collect.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aVideoFavouritedInTheFeedShowsHereAndUnfavouritingRemovesIt() throws Exception {
        Backend.logIn("10000", "杏林小助手", "13900000000");
        // The one-element array lets openFeed store the MainActivity it builds.
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        View collectInFeed = inRow(home, 0, R.id.tv_collect);
        collectInFeed.performClick();
        // The feed's button turning selected shows the favourite was accepted before the list is
        // opened.
        waitFor(collectInFeed::isSelected);

        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        waitFor(() -> collect.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("闭幕总结", ((TextView) collectRow(collect, 0, R.id.title)).getText().toString());
        View collectHere = collectRow(collect, 0, R.id.tv_collect);
        assertTrue(collectHere.isSelected());

        collectHere.performClick();
        waitFor(() -> !collectHere.isSelected());

        // A new screen loads the list again, so its empty count reflects the server's state, not
        // the old adapter's.
        MyCollectActivity again = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        waitFor(() -> "我的收藏".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(0, again.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCollectedVideoWithItsCommentsPassesAsSerializable() throws Exception {
        VideoCommentBean.DataBean comment = new VideoCommentBean.DataBean();
        comment.setM_Content("讲得好");
        VideoCollectBean.DataBean video = new VideoCollectBean.DataBean();
        video.setData(Collections.singletonList(comment));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A round trip through Java serialization fails with NotSerializableException unless both
        // the video bean and the nested comment bean are serializable.
        new ObjectOutputStream(bytes).writeObject(video);
        VideoCollectBean.DataBean read = (VideoCollectBean.DataBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("讲得好", read.getData().get(0).getM_Content());
    }

    private static MyCollectActivity open(int rows) throws Exception {
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        waitFor(() -> collect.recyclerView.getAdapter().getItemCount() == rows);
        return collect;
    }

    @Test
    public void anEmptyNextPageEndsTheSpinnerAndARefreshStartsOver() throws Exception {
        Backend.logIn("10001", "王医生", "13900000001");
        MyCollectActivity collect = open(5);
        // meanwhile the sixth favourite, the only one on the next page, is taken off elsewhere
        MyCollectActivity other = open(5);
        other.refreshLayout.autoLoadMore();
        waitFor(() -> other.recyclerView.getAdapter().getItemCount() == 6);
        // Position 5 is the sixth row; "101" and 1 are passed as they stand.
        other.onCollect(5, "101", 1);
        waitFor(() -> !backend.server().isVideoFavorite("10001", "101"));

        // The first screen's next page now comes back empty, which must end the load with the
        // no-more toast and the state None.
        assertTrue(collect.refreshLayout.autoLoadMore());
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RefreshState.None, collect.refreshLayout.getState());

        pullDown(collect.refreshLayout);
        waitFor(() -> collect.refreshLayout.getState() == RefreshState.None);
        // A refresh starts over from the first page, so the count is five again instead of rows
        // being appended.
        assertEquals(5, collect.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aServerErrorEndsTheRefresh() throws Exception {
        // an account the server no longer knows: every page is refused
        Backend.logIn("99999", "gone", "13999999999");
        // open(0) waits for an empty adapter, which a refused first page leaves.
        MyCollectActivity collect = open(0);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        pullDown(collect.refreshLayout);
        assertEquals(RefreshState.Refreshing, collect.refreshLayout.getState());
        waitFor(() -> collect.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void inLandscapeOnlyTheBackKeyIsTakenForThePlayer() {
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Returning false leaves volume-up to the default handling in landscape.
        assertFalse(collect.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
    }
}
