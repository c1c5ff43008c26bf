/*
 * Shows a meeting news page in an X5 web view, with an optional video player above it and a tab
 * bar that opens the meeting's courseware, videos, comments and sign-up screens or a share dialog.
 * initView sets up the share API and the video from the NEWS_VIDEO extra. The presenter's onStart
 * then calls getIntentValue, which reads the other extras, builds the share URL and loads it
 * through initWebView. The bean field is set only when a video extra is present, and it gates the
 * player calls in resume, pause, destroy and back-key handling.
 */
package com.evrovik.xlxh.activity.yzdhDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.yzdhDetails.commentMeeting.MeetingCommentActivity;
import com.evrovik.xlxh.activity.yzdhDetails.courseWare.MeetingCourseWareActivity;
import com.evrovik.xlxh.activity.yzdhDetails.signUp.MeetingSignUpActivity;
import com.evrovik.xlxh.activity.yzdhDetails.video.MeetingVideoListActivity;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.util.tbsReader.X5WebView;
import com.evrovik.xlxh.view.dialog.DialogShareBottomWhite;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class YZDHWebActivity extends BaseActivity<YZDHWebPresenter> implements YZDHWebContract.View {
    /**
     * Meeting ID and title are read in getIntentValue and passed on to every tab screen under the
     * same keys.
     */
    String meetId;
    String meetTitle;
    String shareContent, shareImg, newsId, shareUrl;
    /**
     * Video data from the NEWS_VIDEO extra; it stays null without one, which makes every lifecycle
     * method skip the player.
     */
    NewsVideoinfoBean bean;
    UMShareAPI umShareAPI;

    @BindView(R.id.webView)
    X5WebView webView;

    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.video_player_xldh)
    JzvdStd2 jzvdStd;

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_title_xldh)
    TextView tvTitleXLDH;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_yzdh;
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
        setPageStateView();
        // Needed before onShare, onActivityResult or onDestroy, which all use this instance.
        umShareAPI = UMShareAPI.get(mContext);
        initVideo();
        // The share icon stays hidden, so sharing is reached only through the fourth tab, which
        // calls onShare.
        imgShare.setVisibility(View.GONE);
    }

    @Override
    protected YZDHWebPresenter initPresenter() {
        return new YZDHWebPresenter();
    }

    @OnClick({R.id.img_back_xldh, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab5})
    public void onViewClicked(View view) {
        // The bundle is built on every click, but only the four tabs that open screens read it;
        // back and share ignore it.
        Bundle bundle = new Bundle();
        bundle.putString("MEET_ID", meetId);
        bundle.putString("MEET_TITLE", meetTitle);
        switch (view.getId()) {
            case R.id.img_back_xldh:
                finish();
                break;
            case R.id.tv_tab1:
                openActivity(MeetingCourseWareActivity.class, bundle);
                break;
            case R.id.tv_tab2:
                openActivity(MeetingVideoListActivity.class, bundle);
                break;
            case R.id.tv_tab3:
                openActivity(MeetingCommentActivity.class, bundle);
                break;
            case R.id.tv_tab4:
                onShare();
                break;
            case R.id.tv_tab5:
                openActivity(MeetingSignUpActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getIntentValue() {
        meetId = getIntent().getStringExtra("MEET_ID");
        meetTitle = getIntent().getStringExtra("MEET_TITLE");
        newsId = getIntent().getStringExtra("NEWS_ID");
        shareContent = getIntent().getStringExtra("share_content");
        shareImg = getIntent().getStringExtra("share_img");
        // Defaults to false, so a caller that sets no IS_SHOW_BOTTOM extra gets the page without
        // the tab bar.
        boolean isBottom = getIntent().getBooleanExtra("IS_SHOW_BOTTOM", false);
        linBottom.setVisibility(isBottom ? View.VISIBLE : View.GONE);
        // A missing NEWS_ID extra leaves the word null at the end of the URL, which is both loaded
        // and shared.
        shareUrl = "http://share.example/news/?newsid=" + newsId;
        initWebView();
    }

    @Override
    public void initWebView() {
        webView.loadUrl(shareUrl);
        webView.getSettings().setJavaScriptEnabled(true);//允许js交互
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);//调整图片至适合webview大小
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a value of 100 calls showContent; earlier values such as 40 or 80 change
                // nothing here.
                if (newProgress == 100) {
                    showContent();
                }
            }
        });
    }

    @Override
    public void onShare() {
        // Builds the share from the meeting title, the intent's share text and image, and the same
        // URL the web view loaded.
        ShareBean bean = new ShareBean();
        bean.setTitle(meetTitle);
        bean.setContent(shareContent);
        bean.setImgPath(shareImg);
        bean.setContentUrl(shareUrl);
        DialogShareBottomWhite diaShare = new DialogShareBottomWhite(this, R.style.dialog_center, bean,umShareAPI);
        diaShare.show();
    }

    @Override
    public void sendMeetSignUpSuc() {

    }


    private void initVideo() {
        // Without a NEWS_VIDEO extra, bean stays null and the whole video area is hidden.
        if (getIntent().getSerializableExtra("NEWS_VIDEO") != null) {
            bean = (NewsVideoinfoBean) getIntent().getSerializableExtra("NEWS_VIDEO");
            tvTitleXLDH.setText(bean.getM_Title());
            // If the app-wide current player shows this page's URL and is not full screen, all
            // players are reset; a full-screen player keeps running.
            if (jzvdStd != null && Jzvd.CURRENT_JZVD != null &&
                    jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.resetAllVideos();
                }
            }
            jzvdStd.setCollectVisibility(View.GONE);
            jzvdStd.setCommentVisibility(View.GONE);
            jzvdStd.setUserVisibility(View.GONE);
            jzvdStd.setShareVisibility(View.GONE);
            jzvdStd.setIntroVisibility(View.GONE);
            jzvdStd.setCaseVisibility(View.GONE);

            // An empty or null HD URL hides the video area although bean is set, so lifecycle
            // calls still reach the player.
            if (TextUtils.isEmpty(bean.getM_VideoUrl_HD())) {
                relVideo.setVisibility(View.GONE);
            } else {
                jzvdStd.setUp(bean.getM_VideoUrl_HD(), "", 0, bean.getM_ImageUrl(), "", 0, Jzvd.SCREEN_NORMAL);
                GlideUtils.loadImageView(bean.getM_ImageUrl(), jzvdStd.thumbImageView);
                jzvdStd.setState(Jzvd.STATE_NORMAL);
                relVideo.setVisibility(View.VISIBLE);
            }
            // Comparing from the literal handles a null value; only "1" disables touch on the
            // player.
            if ("1".equals(bean.getM_IsOnlive())) {
                jzvdStd.setCanTouhchAble(false);
            }
        } else {
            relVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErr(String err) {
        showToast(err);
    }

    @Override
    protected void onDestroy() {
        // Resets all players only when a video extra was given; the share API is released in every
        // case.
        super.onDestroy();
        umShareAPI.release();
        if (bean != null) {
            Jzvd.resetAllVideos();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause reach the player only when a video extra was given.
        if (bean != null) {
            Jzvd.goOnPlayOnResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (bean != null) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape with a video, back leaves the player's full screen instead of closing the
        // page; other keys, such as volume, go on as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ScreenUtils.isScreenOrientationPortrait(mContext) && bean != null) {
            Jzvd.backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share API handed to the share dialog.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
