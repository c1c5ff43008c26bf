package com.evrovik.xlxh.fragment.home2;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.home.livePlay.LivePlayActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab as the main screen shows it: the video feed from the backend stand-in, paging and
 * refresh, favouriting before login, sharing a video's page, the live banner, and the error page
 * with retry when the stand-in can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens the main screen and waits for the home tab's first page of videos. */
    public static HomeFragment openFeed(MainActivity[] main) throws Exception {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main[0].getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.recyclerView.getAdapter().getItemCount() > 0);
        return home;
    }

    /** A view of the feed's row at the position. */
    public static View inRow(HomeFragment home, int position, int id) {
        idle();
        return home.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String title(HomeFragment home, int position) {
        return ((TextView) inRow(home, position, R.id.title)).getText().toString();
    }

    /** Drags the refresh layout's content down, as a user pulls to refresh. */
    public static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 500; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void feedShowsTheNewestVideosPagesOnceAndARefreshStartsOver() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        RecyclerView.Adapter<?> adapter = home.recyclerView.getAdapter();
        assertEquals(5, adapter.getItemCount());
        assertEquals("闭幕总结", title(home, 0));
        screenshot(main[0], "home-feed");

        home.refreshLayout.autoLoadMore();
        waitFor(() -> adapter.getItemCount() == 10);
        home.recyclerView.scrollToPosition(9);
        assertEquals("颈椎病康复操", title(home, 9));

        home.recyclerView.scrollToPosition(0);
        idle();
        pullDown(home.refreshLayout);
        waitFor(() -> adapter.getItemCount() == 5);
        assertEquals("闭幕总结", title(home, 0));
    }

    @Test
    public void favouritingLoggedOutOpensLoginAndChangesNothing() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        inRow(home, 0, R.id.tv_collect).performClick();
        Intent next = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Backend.settle();
        assertTrue(!inRow(home, 0, R.id.tv_collect).isSelected());
    }

    @Test
    public void shareHandsTheVideosPageLinkToTheSendIntent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        inRow(home, 0, R.id.tv_share).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.tv_wb).performClick();

        Intent chooser = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share.example/share/video/?id=136"));
        assertEquals("闭幕总结", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theLiveBannerOpensTheLivePage() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        assertEquals(View.VISIBLE, home.imgLive.getVisibility());
        home.imgLive.performClick();
        assertEquals(LivePlayActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableBackendShowsTheErrorPageAndRetryLoads() throws Exception {
        backend.offline();
        MainActivity main;
        HomeFragment home;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
            View retry = home.getView().findViewById(R.id.tv_retry);
            waitFor(() -> retry.isShown());
        } finally {
            backend.online();
        }
        screenshot(main, "home-feed-error");
        home.getView().findViewById(R.id.tv_retry).performClick();
        HomeFragment feed = home;
        waitFor(() -> feed.recyclerView.getAdapter().getItemCount() == 5);
        assertTrue(feed.recyclerView.isShown());
    }
}
