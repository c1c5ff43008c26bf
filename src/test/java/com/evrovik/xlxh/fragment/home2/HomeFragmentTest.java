/*
 * Robolectric tests of the home tab in the main activity. They read the fragment's recyclerView,
 * refreshLayout and imgLive fields directly. The openFeed helper builds the main activity, returns
 * it through a one-element array and hands back the home fragment once the first videos arrive.
 * The tests cover paging by five and pull-to-refresh resetting the list, as well as favouriting
 * while logged out and the share sheet's send intent. Others cover the live banner and the retry
 * view after a failed first load or load-more. The last test applies the same refused-refresh
 * check to this fragment and to the older home fragment hosted in a plain FragmentActivity.
 */
package com.evrovik.xlxh.fragment.home2;

import static com.evrovik.xlxh.Backend.pullDown;
import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.home.livePlay.LivePlayActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    /**
     * One Backend for all tests in the class; tests that take it offline turn it back on in a
     * finally block.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens the main screen and waits for the home tab's first page of videos. */
    public static HomeFragment openFeed(MainActivity[] main) throws Exception {
        // The activity goes out through the array, because the return value is already used for
        // the fragment.
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is expected to be the first fragment of the main activity.
        HomeFragment home = (HomeFragment) main[0].getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.recyclerView.getAdapter().getItemCount() > 0);
        return home;
    }

    /** A view of the feed's row at the position. */
    public static View inRow(HomeFragment home, int position, int id) {
        // Runs idle first so the row at this position is laid out and has a view holder.
        idle();
        return home.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String title(HomeFragment home, int position) {
        return ((TextView) inRow(home, position, R.id.title)).getText().toString();
    }

    /** Drags the refresh layout's content down, as a user pulls to refresh. */

    @Test
    public void feedShowsTheNewestVideosPagesOnceAndARefreshStartsOver() throws Exception {
        // A one-element array that openFeed fills with the activity.
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        RecyclerView.Adapter<?> adapter = home.recyclerView.getAdapter();
        // The first page holds five videos.
        assertEquals(5, adapter.getItemCount());
        assertEquals("闭幕总结", title(home, 0));
        screenshot(main[0], "home-feed");

        // Asks for the next page without a gesture.
        home.refreshLayout.autoLoadMore();
        // The second page brings the list to ten.
        waitFor(() -> adapter.getItemCount() == 10);
        home.recyclerView.scrollToPosition(9);
        // title() runs idle first, so the scroll has taken effect before the row is read.
        assertEquals("颈椎病康复操", title(home, 9));

        home.recyclerView.scrollToPosition(0);
        idle();
        // The list is scrolled back to the top before the pull, so the pull reaches the refresh
        // header.
        pullDown(home.refreshLayout);
        // A refresh replaces the list with a fresh first page of five rather than adding to it.
        waitFor(() -> adapter.getItemCount() == 5);
        assertEquals("闭幕总结", title(home, 0));
    }

    @Test
    public void favouritingLoggedOutOpensLoginAndChangesNothing() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        // Favouriting without a login goes to the login screen.
        inRow(home, 0, R.id.tv_collect).performClick();
        Intent next = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Backend.settle();
        // After the pending work settles, the row's favourite mark is still not selected.
        assertTrue(!inRow(home, 0, R.id.tv_collect).isSelected());
    }

    @Test
    public void shareHandsTheVideosPageLinkToTheSendIntent() throws Exception {
        // All three permissions are granted before the share button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        inRow(home, 0, R.id.tv_share).performClick();
        // The share button opens a popup sheet, the most recent popup in the application.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Chooses the tv_wb share target on that sheet.
        sheet.getContentView().findViewById(R.id.tv_wb).performClick();

        Intent chooser = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text ends with the share-page link built from the video's id; the subject is the
        // video's title.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share.example/share/video/?id=136"));
        assertEquals("闭幕总结", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theLiveBannerOpensTheLivePage() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        // The live banner is shown once the feed has loaded.
        assertEquals(View.VISIBLE, home.imgLive.getVisibility());
        home.imgLive.performClick();
        assertEquals(LivePlayActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableBackendShowsTheErrorPageAndRetryLoads() throws Exception {
        // The Backend goes offline before the activity is built, so the very first load fails.
        backend.offline();
        // Declared outside the try so they remain usable after the finally block.
        MainActivity main;
        HomeFragment home;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
            View retry = home.getView().findViewById(R.id.tv_retry);
            // A failed first load brings up the retry view.
            waitFor(() -> retry.isShown());
        } finally {
            // Back online before retry is pressed, so the reload succeeds.
            backend.online();
        }
        screenshot(main, "home-feed-error");
        // Looks the retry view up again from the fragment's view, because the one found inside the
        // try is out of scope here.
        home.getView().findViewById(R.id.tv_retry).performClick();
        // An effectively final copy, because home is assigned inside the try and so cannot be
        // captured by the lambda.
        HomeFragment feed = home;
        // Retry loads the first page of five, and the list is shown again.
        waitFor(() -> feed.recyclerView.getAdapter().getItemCount() == 5);
        assertTrue(feed.recyclerView.isShown());
    }

    @Test
    public void retryAfterAFailedLoadMoreLoadsTheNextPage() throws Exception {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openFeed(main);
        // Offline only after the first page has loaded, so it is the load-more that fails.
        backend.offline();
        try {
            home.refreshLayout.autoLoadMore();
            View retry = home.getView().findViewById(R.id.tv_retry);
            // A failed load-more also shows the retry view.
            waitFor(() -> retry.isShown());
        } finally {
            backend.online();
        }
        home.getView().findViewById(R.id.tv_retry).performClick();
        // Retry fetches the second page, bringing the list to ten.
        waitFor(() -> home.recyclerView.getAdapter().getItemCount() == 10);
        home.recyclerView.scrollToPosition(9);
        assertEquals("颈椎病康复操", title(home, 9));
    }

    /**
     * A refresh the server refuses (the account is gone) ends the refresh, and a pull up on the
     * emptied feed then has nothing to page from: both the home tab and the older full-page feed.
     */
    @Test
    public void aRefusedRefreshEndsAndLoadMoreThenAsksNothing() throws Exception {
        // The controller is kept so the helper can pause and resume the activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.recyclerView.getAdapter().getItemCount() == 5);
        // The older feed fragment is hosted in a bare FragmentActivity.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        com.evrovik.xlxh.fragment.home.HomeFragment feed = new com.evrovik.xlxh.fragment.home.HomeFragment();
        // commitNow adds the fragment at once, so its view exists for the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        // From here on, requests carry an account the server rejects.
        Backend.logIn("99999", "已注销", "13900000099");
        refreshRefusedThenLoadMore(main, home.refreshLayout);
        refreshRefusedThenLoadMore(host, feed.getView().findViewById(R.id.refreshLayout));
    }

    /**
     * Runs the same check against either host and its refresh layout.
     */
    private static void refreshRefusedThenLoadMore(ActivityController<?> host, SmartRefreshLayout refresh) throws Exception {
        // The host is paused and resumed before the pull.
        host.pause().resume();
        pullDown(refresh);
        // Right after the pull the layout is refreshing, so the refusal is what ends it.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> refresh.getState() == RefreshState.None);
        // autoLoadMore still reports that it started, yet the state is None right away, so the
        // emptied feed makes no load-more request.
        assertTrue(refresh.autoLoadMore());
        assertEquals(RefreshState.None, refresh.getState());
    }
}
