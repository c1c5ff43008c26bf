/*
 * Plays the first live stream from a fetched video list and hosts a two-page fragment pager below
 * it. The presenter's start calls getVideoList, and the reply reaches getVideoListSuc. That method
 * stores the first live entry, sends a play notification, runs initVideo to configure the GSY
 * player and OrientationUtils, then runs initFragment to attach the pager. isCanH is true unless
 * the entry's M_Vertical is "1", and it decides whether the fullscreen overlay and icon are used.
 * mHandler hides that icon delayTime ms after it is shown, and configuration changes switch
 * between the filled layout of onChangeToH and the smaller portrait layout of onChangeToV.
 */
package com.evrovik.xlxh.activity.home.livePlay;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.DensityUtils;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.livePlay.adapter.LivePlayFragmentPagerAdapter;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.livePlay.GSYVideoManager;
import com.evrovik.xlxh.view.livePlay.utils.OrientationUtils;
import com.evrovik.xlxh.view.livePlay.video.StandardGSYVideoPlayer;

public class LivePlayActivity extends BaseActivity<LivePlayPresenter> implements LivePlayContract.View {


    String source1 = "rtmp://live.hkstv.hk.lxdns.com/live/hks1";
    @BindView(R.id.img_blur)
    ImageView imgBlur;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.img_fullscreen)
    ImageView imgFullScreen;
    @BindView(R.id.rel_fullscreen)
    RelativeLayout relFullScreen;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Created in initVideo, so it stays null until a non-empty list has loaded; onBackPressed and
     * onDestroy check for that.
     */
    OrientationUtils orientationUtils;
    boolean isCanH;

    /**
     * Starts as an empty bean so onResume can read its HD URL before any list arrives;
     * TextUtils.isEmpty treats a null or empty URL alike and skips the early start.
     */
    HomeVideoListBean.LiveBean liveBean = new HomeVideoListBean.LiveBean();

    LivePlayFragmentPagerAdapter mPagerAdapter;
    String videoId;
    /**
     * handlerMsg is the code of the hide-icon message; delayTime is 3000 ms, so the icon stays
     * visible for 3 s.
     */
    int handlerMsg = 1, delayTime = 3000;
    /**
     * Every message, whatever its code, hides imgFullScreen; the handler is created on the
     * activity's thread and runs its messages there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            imgFullScreen.setVisibility(View.GONE);
        }
    };

    @Override
    protected LivePlayPresenter initPresenter() {
        return new LivePlayPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_play;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The player is started again only once liveBean carries an HD URL, that is after
        // getVideoListSuc; onVideoResume runs in every case.
        if (videoPlayer != null && !TextUtils.isEmpty(liveBean.getM_VideoUrl_HD())) {
            videoPlayer.startPlayLogic();
        }
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();

        if (mHandler != null) {
            // Pending hide messages are dropped and the handler is nulled so no delayed message
            // touches the views after destroy.
            mHandler.removeMessages(handlerMsg);
            mHandler = null;
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onChangeToH();
        } else {
            onChangeToV();
        }
    }

    @Override
    public void getVideoList() {
        // mUid comes from the base activity; lastid "0" and cmp "great" are fixed arguments.
        mPresenter.getVideoList(mUid, "0", "great");
    }

    @Override
    public void initVideo() {
        // Example: M_Vertical "1" gives isCanH false and the player fills the screen at once; "0"
        // or null gives true, which shows the fullscreen icon and queues its hide after 3 s.
        isCanH = !"1".equals(liveBean.getM_Vertical());

        if (!isCanH) {
            setViewFullScreen();
        } else {
            imgFullScreen.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(handlerMsg, delayTime);
        }

        // isCanH is handed to the player as its last argument.
        videoPlayer.setUp(liveBean.getM_VideoUrl_HD(), true, liveBean.getM_Title(), isCanH);
        GlideUtils.loadImageBlur(liveBean.getM_ImageUrl(), imgBlur);

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImageView(liveBean.getM_ImageUrl(), imageView);
        videoPlayer.setThumbImageView(imageView);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }

        });

        videoPlayer.setIsTouchWiget(false);
        //通过返回键退出全屏
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //自动播放
        videoPlayer.setThumbPlay(true);
        videoPlayer.startPlayLogic();
    }

    @Override
    public void getVideoListSuc(HomeVideoListBean bean) {
        // A null or empty live list returns early, so no notify, player setup or pager follows,
        // and orientationUtils stays null.
        if (bean.getLive() == null || bean.getLive().isEmpty()) {
            return;
        }

        // Only the first live entry is used; videoId is kept for the notify call and for the pager
        // adapter built in initFragment.
        liveBean = bean.getLive().get(0);
        videoId = liveBean.getM_VideoID();
        mPresenter.setVideoPlayNotify(mUid, videoId);

        initVideo();

        initFragment();
    }

    @Override
    public void setViewFullScreen() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;

        // relFullScreen is given the same LayoutParams object as the player, so later edits in
        // onChangeToV apply to both views.
        if (isCanH) {
            relFullScreen.setLayoutParams(layoutParams);
            relFullScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChangeToH() {
        viewPager.setVisibility(View.GONE);

        setViewFullScreen();

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        ScreenUtils.hideStatusBar(this);
    }

    @Override
    public void onChangeToV() {
        viewPager.setVisibility(View.VISIBLE);

        // Portrait layout is full width, 210 dp tall and 150 dp below the top, and it is edited in
        // place on the player's own params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(210f);
        layoutParams.topMargin = DensityUtils.dp2px(150f);

        if (isCanH) {
            relFullScreen.setLayoutParams(layoutParams);
            relFullScreen.setVisibility(View.VISIBLE);

            // Removing first keeps a single hide message queued, which restarts the 3 s timer.
            mHandler.removeMessages(handlerMsg);
            mHandler.sendEmptyMessageDelayed(handlerMsg, delayTime);
        }

        videoPlayer.getBackButton().setVisibility(View.GONE);

        ScreenUtils.showStatusBar(this);
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.img_close, R.id.img_fullscreen, R.id.rel_fullscreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;

            case R.id.img_fullscreen:
                orientationUtils.resolveByClick();
                break;

            case R.id.rel_fullscreen:
                // Toggles the icon: showing it queues a hide after delayTime, and hiding it
                // cancels the pending hide.
                imgFullScreen.setVisibility(imgFullScreen.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (imgFullScreen.getVisibility() == View.VISIBLE) {
                    mHandler.sendEmptyMessageDelayed(handlerMsg, delayTime);
                } else {
                    mHandler.removeMessages(handlerMsg);
                }
                break;

        }
    }

    /**
     * Pager indices; PAGE_TWO, value 1, is the second page.
     */
    public static final int PAGE_ONE = 0;

    public static final int PAGE_TWO = 1;

    /**
     * 初始化Fragment并默认显示第二页
     */
    private void initFragment() {
        // 创建适配器
        mPagerAdapter = new LivePlayFragmentPagerAdapter(getSupportFragmentManager(), videoId);

        // The adapter is set before setCurrentItem because ViewPager ignores the current item
        // while it has no adapter; the second page opens first.
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setCurrentItem(PAGE_TWO);
    }

}
