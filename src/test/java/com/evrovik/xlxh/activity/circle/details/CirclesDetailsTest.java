/*
 * Robolectric tests drive the circle post details screen along the path a user takes. openCircles
 * shows the circles tab, a card tap starts CirclesDetailsActivity, and the test builds that
 * activity itself from the captured intent, because Robolectric only records started intents.
 * Results go back the same way: the finished page's result is fed to the main activity with
 * receiveResult, so the card updates as it would on return. Every test shares the static backend
 * rule and its login and offline state, so any test that goes offline restores the rule in
 * finally.
 */
package com.evrovik.xlxh.activity.circle.details;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.rowText;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.circle.CirclesFragmentTest.openCircles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.fragment.circle.CirclesFragmentTest;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.common.comment.CommonCommentActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.response.ChatDetailBean;
import com.evrovik.xlxh.view.dialog.DialogCirclesCommentWrite;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;
import com.alibaba.fastjson.JSONObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A post opened from its card: the view and the like are counted and reach the card on return,
 * a comment shows in the details and in all comments, the post is shared, and a guest is sent
 * to log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CirclesDetailsTest {
    /**
     * As a JUnit class rule it is set up once before the first test of this class and torn down
     * after the last, so its state is shared by all of them.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Taps the card at position and opens the details page it starts. */
    private static CirclesDetailsActivity openCard(MainActivity main, int position, Intent[] started) throws Exception {
        // findViewByPosition returns null for a row that is not laid out, so only a card already
        // on screen can be opened this way.
        RecyclerView cards = CirclesFragmentTest.inCircles(main, R.id.recycler);
        cards.getLayoutManager().findViewByPosition(position).performClick();
        // The started intent goes back through the one-slot array so the caller can later hand it
        // to receiveResult as the request behind the result; each call overwrites the slot.
        started[0] = shadowOf(main).getNextStartedActivity();
        // The details activity is created and taken to resumed with that same intent, carrying the
        // card's post id.
        CirclesDetailsActivity details = Robolectric.buildActivity(CirclesDetailsActivity.class, started[0]).setup().get();
        TextView seen = details.findViewById(R.id.tv_see_num);
        // The view count filling in marks the post's details as arrived; idle then lets the posted
        // layout work run before the caller inspects the page.
        waitFor(() -> seen.getText().length() > 0);
        idle();
        return details;
    }

    @Test
    public void viewAndLikeAreCountedAndReachTheCard() throws Exception {
        Backend.logIn("10000", "杏林小助手", "13900000000");
        MainActivity main = openCircles();
        RecyclerView cards = CirclesFragmentTest.inCircles(main, R.id.recycler);
        Intent[] started = new Intent[1];
        // Counts are read from the card before opening, so the later checks test a step of one
        // rather than fixed numbers: a card showing 12 views must show 13 after return.
        int views = Integer.parseInt(rowText(cards, 0, R.id.tv_browse));
        int likes = Integer.parseInt(rowText(cards, 0, R.id.tv_goods));
        CirclesDetailsActivity details = openCard(main, 0, started);
        // The first card carries post id 37 to the details page.
        assertEquals("37", started[0].getStringExtra("E_CHAT_ID"));
        assertEquals("护理文书书写规范", ((TextView) details.findViewById(R.id.tv_title_details)).getText().toString());
        assertEquals("发布人：李护士", ((TextView) details.findViewById(R.id.tv_writer)).getText().toString());
        // The details page first shows the count from before this visit; the added view appears on
        // the card after return and on the next opening.
        assertEquals(String.valueOf(views), ((TextView) details.findViewById(R.id.tv_see_num)).getText().toString());
        assertFalse(details.findViewById(R.id.img_like).isSelected());

        details.findViewById(R.id.img_like).performClick();
        // The like is confirmed only once the image becomes selected, which happens after the
        // server answers.
        waitFor(() -> details.findViewById(R.id.img_like).isSelected());
        Backend.screenshot(details, "circles-2-details");
        details.findViewById(R.id.img_back).performClick();
        idle();
        assertTrue(details.isFinishing());
        // Leaving after a like ends with RESULT_OK, whose result intent carries the new counts for
        // the card.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Delivers the details page's result to main as if returning to it, with the intent
        // captured by openCard as the request.
        shadowOf(main).receiveResult(started[0], Activity.RESULT_OK, shadowOf(details).getResultIntent());
        idle();
        assertEquals(String.valueOf(views + 1), rowText(cards, 0, R.id.tv_browse));
        assertEquals(String.valueOf(likes + 1), rowText(cards, 0, R.id.tv_goods));

        // the server counted both: the page opened again shows them
        CirclesDetailsActivity again = openCard(main, 0, started);
        assertEquals(String.valueOf(views + 1), ((TextView) again.findViewById(R.id.tv_see_num)).getText().toString());
        assertTrue(again.findViewById(R.id.img_like).isSelected());
    }

    @Test
    public void commentShowsInTheDetailsAndInAllComments() throws Exception {
        Backend.logIn("10002", "李护士", "13900000002");
        MainActivity main = openCircles();
        // The second card's post has no comments yet, so its count label shows the empty text.
        CirclesDetailsActivity details = openCard(main, 1, new Intent[1]);
        assertEquals("暂无评论", ((TextView) details.findViewById(R.id.tv_all)).getText().toString());

        details.findViewById(R.id.tv_input).performClick();
        // Tapping the input bar opens the comment-writing dialog rather than an inline field.
        Dialog write = ShadowDialog.getLatestDialog();
        assertTrue(write instanceof DialogCirclesCommentWrite);
        ((EditText) write.findViewById(R.id.edit_input)).setText("心电图可以看看陈清启的书");
        write.findViewById(R.id.tv_submit).performClick();
        // Posting is asynchronous; the success toast marks the server's answer, after which the
        // dialog is closed and the count label updated.
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isShowing());
        assertEquals("全部1条评论", ((TextView) details.findViewById(R.id.tv_all)).getText().toString());
        RecyclerView comments = details.findViewById(R.id.recycler);
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("心电图可以看看陈清启的书", rowText(comments, 0, R.id.expandable_text));

        details.findViewById(R.id.tv_all).performClick();
        // Tapping the count label starts the all-comments page for the same post.
        Intent toAll = shadowOf(details).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), toAll.getComponent().getClassName());
        CommonCommentActivity all = Robolectric.buildActivity(CommonCommentActivity.class, toAll).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler);
        // The comment list is fetched from the server, so the new comment showing there shows the
        // server stored it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("心电图可以看看陈清启的书", rowText(list, 0, R.id.expandable_text));
        assertEquals("李护士", rowText(list, 0, R.id.tv_name));

        details.findViewById(R.id.img_back).performClick();
        idle();
        // With one comment posted the result carries 1 under CIRCLES_COMM; 0 is only what
        // getIntExtra returns when the extra is absent.
        assertEquals(1, shadowOf(details).getResultIntent().getIntExtra("CIRCLES_COMM", 0));
    }

    @Test
    public void shareSheetCopiesThePostsLink() throws Exception {
        // Granted before opening so that any check of these permissions on the share path passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openCircles();
        CirclesDetailsActivity details = openCard(main, 0, new Intent[1]);
        details.findViewById(R.id.img_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof DialogShareBottomWhite);
        sheet.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is built from post id 37, the id of the first card.
        assertEquals("http://circles.example/share/echat/?id=37", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aGuestIsSentToLogInToLikeOrComment() throws Exception {
        MainActivity main = openCircles();
        CirclesDetailsActivity details = openCard(main, 0, new Intent[1]);
        details.findViewById(R.id.img_like).performClick();
        // A guest's like tap is refused with a toast and starts LoginActivity in the same step.
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Idling between the two taps lets the first tap's posted work finish before the second.
        idle();
        details.findViewById(R.id.tv_input).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // settle lets any pending work finish, so a like that went through after all would show as
        // selected.
        Backend.settle();
        assertFalse(details.findViewById(R.id.img_like).isSelected());
    }

    @Test
    public void backBeforeThePostArrivesClosesThePageAndLeavesTheCard() throws Exception {
        // Offline, the post never arrives, so back is pressed on a page still waiting for its
        // data.
        backend.offline();
        try {
            CirclesDetailsActivity details = Robolectric.buildActivity(CirclesDetailsActivity.class,
                    new Intent().putExtra("E_CHAT_ID", "37")).setup().get();
            details.findViewById(R.id.img_back).performClick();
            assertTrue(details.isFinishing());
            // With no post loaded there is nothing to report to the card, so the result stays
            // cancelled.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
        } finally {
            // Restored in finally so a failed check cannot leave the shared rule offline for later
            // tests.
            backend.online();
        }
    }

    @Test
    public void aPostWhoseImagesComeAsNullShowsNoImages() throws Exception {
        CirclesDetailsActivity details = Robolectric.buildActivity(CirclesDetailsActivity.class,
                new Intent().putExtra("E_CHAT_ID", "31")).setup().get();
        View images = details.findViewById(R.id.recycler_img);
        // Post 31 has pictures; the list turning visible marks its details as loaded.
        waitFor(() -> images.getVisibility() == View.VISIBLE);
        // The success callback is called directly with a bean whose m_Images is JSON null, as if a
        // later answer had arrived; the picture list must hide instead of failing.
        details.getChatDetailsSuc(JSONObject.parseObject("{\"m_EChatID\":\"31\",\"m_Title\":\"夜班后如何调整作息\","
                + "\"m_PV\":\"20\",\"m_CreateTime\":\"2024-05-06 08:00:00\",\"m_Images\":null}", ChatDetailBean.DataBean.class));
        assertEquals(View.GONE, images.getVisibility());
    }
}
