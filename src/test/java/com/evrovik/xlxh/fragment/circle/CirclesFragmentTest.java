/*
 * Robolectric tests of the circles tab inside the main activity, whose post cards sit in a
 * horizontal gallery wrapped in SmartRefreshHorizontal. The public static helpers open the tab and
 * find its views. They also drag the gallery with synthetic touch events, because a drag toward
 * one end is how a refresh or a load-more is triggered. The tests check the first page of five
 * cards and a load-more up to seven, then a second load-more that finds nothing. They also cover
 * the add button for a guest, a refresh the server refuses for an unknown account, and a retry
 * after a load-more lost to the network.
 */
package com.evrovik.xlxh.fragment.circle;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.openTab;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.example.core.widget.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The circles tab of the main screen: the card gallery of the seeded posts with the date of the
 * centre card, paging at its end, and the add button for a user who is not logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CirclesFragmentTest {
    /**
     * One Backend for all tests in the class; offline and online switch it for everyone.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The main screen with its circles tab chosen, as a user taps it. */
    public static MainActivity openCircles() throws Exception {
        // Builds and fully sets up a fresh main activity, then hands it to the overload below.
        return openCircles(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * Takes a controller so a caller can set up the activity its own way. Once the first cards
     * arrive it runs idle, so the gallery's layout has settled before anything reads rows from it.
     */
    public static MainActivity openCircles(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.get();
        openTab(main, "医聊", CirclesFragment.class);
        RecyclerView cards = inCircles(main, R.id.recycler);
        waitFor(() -> cards.getAdapter().getItemCount() > 0);
        idle();
        return main;
    }

    /** A view of the circles tab's page (other tabs have views with the same ids). */
    public static <T extends View> T inCircles(MainActivity main, int id) {
        // Searches the fragments the main activity holds; the first CirclesFragment found supplies
        // the view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CirclesFragment) {
                return f.getView().findViewById(id);
            }
        }
        // Returns null when no CirclesFragment has been added yet, for example before openTab.
        return null;
    }

    /** Drags the gallery by dx pixels across its middle, as a finger would. */
    public static void drag(View view, float dx) {
        // The events use one common down time and run along the vertical middle of the view.
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The touch starts 10 pixels from the edge opposite the drag direction, leaving room for
        // the full distance. For a 720-pixel-wide view and dx of -648, it starts at x = 710 and
        // ends at 62.
        float x = dx < 0 ? view.getWidth() - 10 : 10;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten equal MOVE steps, each 10 ms apart; the i-th step is at x + dx·i/10, so step 5 of
        // the example is at 386.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // The UP event comes at 120 ms, exactly at x + dx; idle then runs whatever the gesture
        // posted.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    @Test
    public void galleryShowsTheNewestPostsAndPagesOnceAtItsEnd() throws Exception {
        MainActivity main = openCircles();
        RecyclerView cards = inCircles(main, R.id.recycler);
        // The first page holds five cards.
        assertEquals(5, cards.getAdapter().getItemCount());
        assertEquals("护理文书书写规范", rowText(cards, 0, R.id.tv_title));
        assertEquals("李护士", rowText(cards, 0, R.id.tv_name));
        // Row 0's view count, as sent by the server.
        assertEquals("62", rowText(cards, 0, R.id.tv_browse));
        // tv_day is found on the activity and shows the day of the card at the centre.
        assertEquals("23", ((TextView) main.findViewById(R.id.tv_day)).getText().toString());
        Backend.screenshot(main, "circles-1-gallery");

        // Moves the gallery to its last card so that a drag to the left reaches the end and asks
        // for more.
        cards.scrollToPosition(4);
        idle();
        SmartRefreshHorizontal refresh = inCircles(main, R.id.refreshLayout);
        // A leftward drag of 90% of the width pulls past the end and triggers load-more.
        drag(refresh, -refresh.getWidth() * 0.9f);
        // The second page adds two cards, for seven in total.
        waitFor(() -> cards.getAdapter().getItemCount() == 7);
        assertEquals("欢迎来到医聊", rowText(cards, 4, R.id.tv_title));
        cards.scrollToPosition(6);
        idle();
        assertEquals("夜班后如何调整作息", rowText(cards, 6, R.id.tv_title));
        // Once the last card is centred, tv_day shows that card's day.
        assertEquals("5", ((TextView) main.findViewById(R.id.tv_day)).getText().toString());

        // A second drag at the end gets an empty page, and the toast reports that there is nothing
        // more.
        drag(refresh, -refresh.getWidth() * 0.9f);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The empty page adds no cards.
        assertEquals(7, cards.getAdapter().getItemCount());
    }

    @Test
    public void addAsksAGuestToLogIn() throws Exception {
        MainActivity main = openCircles();
        // Without a login, the add button does not open the posting screen.
        main.findViewById(R.id.img_add).performClick();
        idle();
        // The guest is told to log in and is sent to the login screen.
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tab bar stays visible and the shadow overlay is not shown, so no add menu was
        // opened.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_tab).getVisibility());
        assertTrue(main.findViewById(R.id.v_shadow).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aRefreshTheServerRefusesStopsAndSaysWhy() throws Exception {
        Backend.logIn("10099", "赵医生", "13900000099");   // an account the server does not have
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTab(main, "医聊", CirclesFragment.class);
        // Lets the tab's first load finish, whatever its result, before the drag.
        Backend.settle();
        SmartRefreshHorizontal refresh = inCircles(main, R.id.refreshLayout);
        // Clears earlier toasts so the wait below can only be satisfied by the refresh's own
        // message.
        ShadowToast.reset();
        // A rightward drag from the left edge at the start of the gallery triggers a refresh.
        drag(refresh, refresh.getWidth() * 0.9f);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the layout is back to None rather than still refreshing.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void retryAfterALoadMoreLostToTheNetworkShowsEachPostOnce() throws Exception {
        MainActivity main = openCircles();
        RecyclerView cards = inCircles(main, R.id.recycler);
        // The gallery is scrolled to its last card before the load-more drag.
        cards.scrollToPosition(4);
        idle();
        SmartRefreshHorizontal refresh = inCircles(main, R.id.refreshLayout);
        View retry = inCircles(main, R.id.tv_retry);
        // The Backend is offline only around the drag, and the finally block turns it back on.
        backend.offline();
        try {
            drag(refresh, -refresh.getWidth() * 0.9f);
            // A lost load-more shows the retry view.
            waitFor(retry::isShown);
        } finally {
            backend.online();
        }
        // Clicked after the Backend is back online, so the retry request succeeds.
        retry.performClick();
        waitFor(() -> !retry.isShown());
        Backend.settle();
        // After the retry there are still exactly five cards, and the first is still the newest,
        // so no post appears twice.
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.scrollToPosition(0);
        idle();
        assertEquals("护理文书书写规范", rowText(cards, 0, R.id.tv_title));
    }
}
