/*
 * Robolectric tests for NormalCommentActivity, the comment list of a news item. It is reached
 * either through WebActivity's comment button, with the extras the news list passes, or started
 * directly with a news id. openComments builds the news page, checks that its comment button is
 * shown, and builds the comment screen from the intent the button starts; send types into the
 * input and taps submit. The tests cover a comment reaching the server, a guest being sent to log
 * in, and a refused news id ending both the first load and a later pull-to-refresh with the
 * server's message.
 */
package com.evrovik.xlxh.activity.comment;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.Backend.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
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
 * Comments on a news item, reached from its page's comment button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsCommentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Opens news 3's page as the news list does, then its comments through the comment button. */
    private static NormalCommentActivity openComments() {
        // The page needs key_url, NEWS_ID and share_title; the title is passed on to the comment
        // screen and shown as its heading.
        Bundle extras = new Bundle();
        extras.putString("key_url", "http://app.example/news/?newsid=3");
        extras.putString("NEWS_ID", "3");
        extras.putString("share_title", "医保目录调整解读");
        Intent toPage = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(extras);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, toPage).setup().get();
        View button = page.findViewById(R.id.img_comment);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Robolectric only records the start, so the comment screen is built below from this
        // intent.
        Intent toComments = shadowOf(page).getNextStartedActivity();
        assertEquals(NormalCommentActivity.class.getName(), toComments.getComponent().getClassName());
        NormalCommentActivity comments = Robolectric.buildActivity(NormalCommentActivity.class, toComments).setup().get();
        idle();
        return comments;
    }

    private static void send(NormalCommentActivity comments, String text) {
        ((EditText) comments.findViewById(R.id.edit_input)).setText(text);
        comments.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void aSentCommentShowsInTheList() throws Exception {
        logIn("10000", "张医生", "13900000000");
        NormalCommentActivity comments = openComments();
        TextView title = comments.findViewById(R.id.tv_meet_title);
        assertEquals("医保目录调整解读", title.getText().toString());
        TextView count = comments.findViewById(R.id.tv_comment_num);
        // The count label showing the no-comments text marks the first load as answered.
        waitFor(() -> "暂无评论".equals(count.getText().toString()));

        send(comments, "解读很清楚");
        // The count label changing to one comment shows the server accepted the new comment.
        waitFor(() -> "目前共1条评论".equals(count.getText().toString()));
        screenshot(comments, "news-comment-sent");

        // the server keeps it: the list opened again shows it
        NormalCommentActivity again = openComments();
        RecyclerView list = again.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("解读很清楚", rowText(list, 0, R.id.tv_content));
    }

    @Test
    public void sendingWhenNotLoggedInOpensLogin() throws Exception {
        NormalCommentActivity comments = openComments();
        send(comments, "解读很清楚");
        // Sending as a guest starts LoginActivity and leaves the comment screen open.
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(comments.isFinishing());
    }

    @Test
    public void aFailedLoadEndsTheLoadingPageAndARefreshSaysWhy() throws Exception {
        // a news item taken down since: the server refuses its comments
        Intent toComments = new Intent(RuntimeEnvironment.getApplication(), NormalCommentActivity.class);
        // Started directly with id 99, which the server refuses.
        toComments.putExtra("NEWS_ID", "99");
        NormalCommentActivity comments = Robolectric.buildActivity(NormalCommentActivity.class, toComments).setup().get();
        waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The loading image is hidden even though the load failed.
        assertFalse(comments.findViewById(R.id.img_load).isShown());
        // Cleared so the next wait can only match the refresh's own toast, not the one from the
        // first load.
        ShadowToast.reset();
        SmartRefreshLayout refresh = comments.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        // Checked right after the pull, while the refresh request is still pending.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the layout is back to None, so the refresh was ended rather than left
        // spinning.
        assertEquals(RefreshState.None, refresh.getState());
    }
}
