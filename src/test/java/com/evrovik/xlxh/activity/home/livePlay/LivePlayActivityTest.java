/*
 * Starts the live activity, finds its LivePlayFragment among the support fragments, and waits
 * until the fragment's title is filled from the server before asserting. A chat comment goes
 * through the same input dialog as the other screens, and the new row is awaited by the adapter
 * count. The second test hosts the fragment alone in a plain FragmentActivity and calls its
 * success callback directly, so that test needs no server reply.
 */
package com.evrovik.xlxh.activity.home.livePlay;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.VideoCommentBean;
import com.evrovik.xlxh.fragment.livePlay.LivePlayFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The live page: the current live stream of the feed with its title, watchers and chat from the
 * backend stand-in, and a comment sent into the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LivePlayActivityTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * The array hands the started activity back to the caller, which needs it for the screenshot.
     */
    private static LivePlayFragment open(LivePlayActivity[] live) throws Exception {
        live[0] = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        LivePlayActivity activity = live[0];
        LivePlayFragment[] found = new LivePlayFragment[1];
        // The fragment may be added after setup returns, so the manager is polled. If more than
        // one LivePlayFragment is found, the last one wins.
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LivePlayFragment) found[0] = (LivePlayFragment) f;
            }
            return found[0] != null;
        });
        LivePlayFragment chat = found[0];
        // The view can still be null when the fragment is first found. A filled tv_content means
        // the live details reply has been shown.
        waitFor(() -> chat.getView() != null && ((TextView) chat.getView().findViewById(R.id.tv_content)).length() > 0);
        return chat;
    }

    @Test
    public void showsTheLiveTitleAndASentComment() throws Exception {
        // The chat message is sent as this login.
        Backend.logIn("10001", "王医生", "13900000001");
        LivePlayActivity[] live = new LivePlayActivity[1];
        LivePlayFragment chat = open(live);
        assertEquals("院长大会现场直播", ((TextView) chat.getView().findViewById(R.id.tv_content)).getText().toString());
        RecyclerView list = chat.getView().findViewById(R.id.recycler);
        // The seeded chat holds one message.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("直播开始了吗", rowText(list, 0, R.id.tv_content));

        chat.getView().findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("主持人好");
        input.findViewById(R.id.confrim_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        // The new message is appended after the existing one, at index 1.
        assertEquals("主持人好", rowText(list, 1, R.id.tv_content));
        screenshot(live[0], "live-play");
    }

    @Test
    public void aFirstChatPageWithNoListShowsAnEmptyChat() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LivePlayFragment chat = new LivePlayFragment();
        // commitNow attaches the fragment at once, so its view exists for the calls below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // the first reply, before any comment is held, brings no "data"
        chat.getVideoCommentSuc(new VideoCommentBean());
        RecyclerView list = chat.getView().findViewById(R.id.recycler);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
