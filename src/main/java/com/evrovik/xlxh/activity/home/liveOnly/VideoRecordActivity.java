/*
 * Shows one recorded video whose stream URL and cover image come from the launching intent's
 * "key_url" and "key_img" extras. The presenter's onStart calls back getIntentValue, which sets up
 * the JzvdStd2 player and switches the page to its content state, so the bound views must exist
 * before the presenter starts. Pause, resume and destroy are forwarded to Jzvd's static methods.
 * In landscape the back arrow is hidden, and the back key leaves fullscreen through
 * Jzvd.backPress.
 */
package com.evrovik.xlxh.activity.home.liveOnly;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class VideoRecordActivity extends BaseActivity<VideoXLDHPresenter> implements VideoXLDHContract.View,
        View.OnClickListener {

    @BindView(R.id.img_back_xldh)
    ImageView imgBack;
    @BindView(R.id.video_player_xldh)
    JzvdStd2 jzvdStd;
    /**
     * Both stay null when the matching extra is absent, and are passed to the player and to Glide
     * unchanged.
     */
    String videoUrl, imgUrl;

    @BindView(R.id.img_bg_xldh)
    ImageView imgBg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_only;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        setPageStateView();

        // If the shared current player already holds this same URL and is not fullscreen,
        // every video is reset so this page starts from a clean state.
        if (jzvdStd != null && Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                Jzvd.resetAllVideos();
            }
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the playback controls stay; the collect, comment, user and share controls are set
        // to GONE so they take no layout space.
        jzvdStd.setCollectVisibility(View.GONE);
        jzvdStd.setCommentVisibility(View.GONE);
        jzvdStd.setUserVisibility(View.GONE);
        jzvdStd.setShareVisibility(View.GONE);
        jzvdStd.setCanSetBottomSeekBar(true);
    }

    @Override
    protected VideoXLDHPresenter initPresenter() {
        return new VideoXLDHPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These are static Jzvd calls, not methods of jzvdStd, and this call must stay paired with
        // goOnPlayOnPause in onPause.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();

    }

    @Override
    public void getIntentValue() {
        imgUrl = getIntent().getStringExtra("key_img");
        videoUrl = getIntent().getStringExtra("key_url");

        // Only the URL is real input here: the title and the other text and numeric arguments are
        // passed as empty strings and zeros, and the player starts in the normal, non-fullscreen
        // screen mode.
        jzvdStd.setUp(videoUrl, "", 0, "", "", 0, Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(imgUrl, jzvdStd.thumbImageView);

        // The state and panel visibility are set after setUp; showContent then switches the page
        // state view to the content.
        jzvdStd.setState(Jzvd.STATE_NORMAL);
        jzvdStd.setIntroVisibility(View.GONE);
        jzvdStd.setCaseVisibility(View.GONE);
        showContent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: turning the device sideways reports ORIENTATION_LANDSCAPE and the back arrow
        // disappears; portrait or an undefined orientation shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            imgBack.setVisibility(View.GONE);
        } else {
            imgBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.resetAllVideos();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 非竖屏时返回键先退出全屏
        if (keyCode == KeyEvent.KEYCODE_BACK && !ScreenUtils.isScreenOrientationPortrait(mContext)) {
            Jzvd.backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
