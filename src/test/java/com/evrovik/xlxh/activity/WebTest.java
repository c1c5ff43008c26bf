/*
 * Each test builds WebActivity from an Intent, either the one the previous screen recorded or one
 * made as openNews makes it, and inspects the platform WebView inside the library WebView through
 * page. Robolectric's shadow of that view reports the last loaded URL and the chrome client, which
 * one test calls directly. The share test grants permissions first and works through the sheet's
 * options one after another on the same activity.
 */
package com.evrovik.xlxh.activity;

import static com.evrovik.xlxh.Backend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.launcher.register.RegisterActivity;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;
import com.tencent.smtt.sdk.WebView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The web page screen: the bundled agreement opened from register, a news page shared through the
 * white share sheet, and the comment entry of a news page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * getView returns the view the library WebView wraps; the cast to the platform WebView is what
     * lets the tests use its Robolectric shadow.
     */
    private static android.webkit.WebView page(WebActivity web) {
        return (android.webkit.WebView) ((WebView) web.findViewById(R.id.webView)).getView();
    }

    /** A news page as the news list opens it. */
    private static WebActivity openNews(String newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // The URL is the same newsid=1 page whatever newsId is passed; only the NEWS_ID extra
        // varies, and it is left out for null.
        intent.putExtra("key_url", "http://app.example/news/?newsid=1");
        intent.putExtra("share_title", "新闻标题");
        intent.putExtra("share_content", "新闻摘要");
        intent.putExtra("share_img", "");
        if (newsId != null) {
            intent.putExtra("NEWS_ID", newsId);
        }
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Runs work the activity posted during setup, so the page load and button visibility are
        // settled before the caller checks them.
        idle();
        return web;
    }

    @Test
    public void agreementFromRegisterShowsTheBundledPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // Login, register and the web page each run as separate activities, each built from the
        // Intent its predecessor started.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        register.findViewById(R.id.tv_agreement).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        idle();

        assertEquals("详情", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The agreement is loaded from the app's assets and shows neither the share nor the
        // comment button.
        assertEquals("file:///android_asset/agreement.html", shadowOf(page(web)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.ib_right).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.img_comment).getVisibility());
        View content = (View) web.findViewById(R.id.webView).getParent();
        // The page's container stays hidden until loading reports 100%; calling the chrome
        // client's onProgressChanged with 100 shows it without a real page load.
        assertEquals(View.GONE, content.getVisibility());
        shadowOf(page(web)).getWebChromeClient().onProgressChanged(page(web), 100);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void newsPageSharesItsLinkThroughTheShareSheet() {
        // Granted before the page opens, so any check for these permissions during sharing passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebActivity web = openNews(null);
        assertEquals("http://app.example/news/?newsid=1", shadowOf(page(web)).getLastLoadedUrl());
        View share = web.findViewById(R.id.ib_right);
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof DialogShareBottomWhite);
        sheet.findViewById(R.id.tv_wx).performClick();
        // No app for the first option is installed under Robolectric, so the tap only toasts and
        // the sheet stays open.
        assertEquals("未安装微信应用", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.tv_wb).performClick();
        // The second option closes the sheet and starts a chooser wrapping an ACTION_SEND whose
        // text contains the page link.
        assertFalse(sheet.isShowing());
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://app.example/news/?newsid=1"));

        // The sheet is opened again because the previous option closed it; copy then puts the link
        // on the clipboard and toasts.
        share.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://app.example/news/?newsid=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsIdShowsTheCommentEntry() {
        WebActivity web = openNews("1");
        View comment = web.findViewById(R.id.img_comment);
        // With a NEWS_ID extra the comment entry is visible, and its tap passes the same id on to
        // the next screen.
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.performClick();
        Intent toComment = shadowOf(web).getNextStartedActivity();
        assertNotNull(toComment);
        assertEquals("1", toComment.getStringExtra("NEWS_ID"));
    }
}
