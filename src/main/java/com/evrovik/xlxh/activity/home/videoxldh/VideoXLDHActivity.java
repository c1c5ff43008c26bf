/*
 * Plays a single video whose id comes from the launching intent. The presenter's onStart asks the
 * view for that id through getIntentValue and fetches the details. getVideoDetailsSuc then sets up
 * the player, its thumbnail and a blurred background, and attaches the player's button listener.
 * The lifecycle callbacks pause, resume and reset player state held in Jzvd's static members. The
 * share API is fed activity results and released on destroy. The favourite toggle keeps its state
 * in mFavor across presses.
 */
package com.evrovik.xlxh.activity.home.videoxldh;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.home.comment.HomeCommentActivity;
import com.evrovik.xlxh.activity.home.videoxldh.intro.HospIntroduceActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd;

public class VideoXLDHActivity extends BaseActivity<VideoXLDHPresenter> implements VideoXLDHContract.View,  View.OnClickListener {

    @BindView(R.id.video_player_xldh)
    JzvdStd jzvdStd;
    @BindView(R.id.img_back_xldh)
    ImageView imgBack;
    @BindView(R.id.img_bg_xldh)
    ImageView imgBg;

    UMShareAPI umShareAPI;

    String videoId;
    /**
     * Favourite value sent with each toggle: it is 0 before any press and then alternates between
     * 1 and -1.
     */
    int mFavor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_xldh;
    }

    @Override
    protected void initView() {
        // The status bar is made translucent and the root view stops fitting system windows, so
        // content draws beneath the bar.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // Kept so onActivityResult can pass results to it and onDestroy can release it.
        umShareAPI = UMShareAPI.get(mContext);
        setPageStateView();

        // 当前播放的是同一视频且不在全屏状态时，重置所有播放器
        if (jzvdStd != null && Jzvd.CURRENT_JZVD != null &&
                jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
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
        // The player's own favourite, comment and share buttons are hidden on this screen, even
        // though the listener set later still handles those callbacks.
        jzvdStd.setCollectVisibility(View.GONE);
        jzvdStd.setCommentVisibility(View.GONE);
        jzvdStd.setShareVisibility(View.GONE);
    }

    @Override
    public void getIntentValue() {
        // A missing extra gives a null videoId, which goes to the presenter unchanged.
        videoId = getIntent().getStringExtra("videoId");
        mPresenter.getXLDHVideoDetails(videoId);
    }

    @Override
    public void getVideoDetailsSuc(XLDHVideoDetailsBean bean) {
        // Configures the player for normal (not full) screen with the detail's video URL, title
        // and image URL.
        jzvdStd.setUp(
                bean.getM_VideoUrl()
                , bean.getM_Title()
                , 0,
                bean.getM_ImageUrl(),"杏林星火",0,Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(bean.getM_ImageUrl(), jzvdStd.thumbImageView);
        // The player is reset to STATE_NORMAL after setUp so it shows the thumbnail loaded above.
        jzvdStd.setState(Jzvd.STATE_NORMAL);
        // The same image URL feeds both the player thumbnail and the blurred page background.
        GlideUtils.loadImageBlur(bean.getM_ImageUrl(), imgBg);
        jzvdStd.setListener(new JzvdStd.JzvdStdListener() {
            @Override
            public void onCollect() {
                // If the login check against LoginActivity fails, nothing is sent and mFavor stays
                // unchanged.
                if (!isLoggedIn(LoginActivity.class)) {
                    return;
                }
                // Example: starting from 0, the first press sends "1", the second "-1" and the
                // third "1" again. mFavor flips before the request, so a failed request still
                // leaves it flipped.
                mFavor = mFavor == 1 ? -1 : 1;
                VideoFavoriteClass vClass = new VideoFavoriteClass(mUid, videoId, String.valueOf
                        (mFavor));
                mPresenter.onVideoCollect(vClass);
            }

            @Override
            public void onComment() {
                Bundle bundle = new Bundle();
                // The comment screen receives the id under the key curVideoId.
                bundle.putString("curVideoId", videoId);
                openActivity(HomeCommentActivity.class, bundle);
            }

            @Override
            public void onShare() {

            }

            @Override
            public void onUserInfo() {

            }

            @Override
            public void onShowIntro() {
                Bundle bundle = new Bundle();
                // The whole details bean goes to the intro screen as a Serializable extra.
                bundle.putSerializable("intro", bean);
                openActivityFromBottom(HospIntroduceActivity.class, bundle);
            }

            @Override
            public void onShowCase() {
                Bundle bundle = new Bundle();
                // The case page address is built by appending videoId as its id query value. The
                // share fields reuse the detail's title and image URL.
                bundle.putSerializable("key_url","http://app.host" +
                        ".example/index/illnesscase/?id="+videoId);
                bundle.putString("share_title","杏林星火");
                bundle.putString("share_content",bean.getM_Title());
                bundle.putString("share_img",bean.getM_ImageUrl());
                openActivity(WebActivity.class,bundle);
            }
        });
        // Content is shown only after the player and its listener are ready. An error reply never
        // reaches this point and only raises a toast through showErrMsg.
        showContent();
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onVideoCollectSuc() {

    }

    @Override
    protected VideoXLDHPresenter initPresenter() {
        return new VideoXLDHPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Jzvd's static calls act on the shared current player, so each lifecycle callback
        // forwards to them.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        umShareAPI.release();
        // Resetting after the share API is released stops any player from continuing once the
        // screen is gone.
        Jzvd.resetAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the first back press only leaves full screen; the activity stays open.
        // Other keys get their usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ScreenUtils.isScreenOrientationPortrait(mContext)) {
            //如果是全屏就先退出全屏
            Jzvd.backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**友盟分享回调需要*/
        umShareAPI.onActivityResult(requestCode, resultCode,data);
    }
}
