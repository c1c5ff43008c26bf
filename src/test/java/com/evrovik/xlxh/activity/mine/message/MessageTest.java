/*
 * Tests the system messages screen. open() builds MessageActivity and waits until rows are laid
 * out. The reading test checks that the first row starts unread, that a tap shows
 * DiaLogMessageRead with the row's text, and that the row's read mark turns on. It then opens a
 * fresh list, where the first row keeps the mark and the second does not. The error test uses an
 * account the server refuses and checks that both the pull-down refresh and load-more return to
 * the None state.
 */
package com.evrovik.xlxh.activity.mine.message;

import static com.evrovik.xlxh.Backend.pullDown;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.dialog.DiaLogMessageRead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The system messages: the list from "getsysmsgs", a tap shows the text and marks it read with
 * "readmsg", and the mark is there when the list is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static RecyclerView open() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitFor(() -> recycler.getChildCount() > 0);
        return recycler;
    }

    @Test
    public void readingAMessageMarksIt() throws Exception {
        logIn("10000", "杏林小助手", "13900000000");
        RecyclerView recycler = open();
        // The selected state of the img_read icon is the read mark.
        assertFalse(recycler.getChildAt(0).findViewById(R.id.img_read).isSelected());
        String text = ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_details)).getText().toString();

        recycler.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DiaLogMessageRead && dialog.isShowing());
        assertEquals(text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The mark is waited for rather than asserted at once, since it is set after the tap
        // asynchronously.
        waitFor(() -> recycler.getChildAt(0).findViewById(R.id.img_read).isSelected());

        // A second screen loads the list from the server again, so the mark must have been stored
        // there.
        RecyclerView again = open();
        assertTrue(again.getChildAt(0).findViewById(R.id.img_read).isSelected());
        assertFalse(again.getChildAt(1).findViewById(R.id.img_read).isSelected());
    }


    @Test
    public void aServerErrorEndsTheSpinners() throws Exception {
        // an account the server no longer knows: every page is refused
        logIn("99999", "gone", "13999999999");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);

        pullDown(refresh);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> refresh.getState() == RefreshState.None);

        // autoLoadMore returning true shows a load began; it too must end in None although the
        // server refuses it.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
    }
}
