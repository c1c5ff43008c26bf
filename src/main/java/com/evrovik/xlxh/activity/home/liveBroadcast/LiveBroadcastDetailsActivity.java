/*
 * Drives a live broadcast detail screen. The top area shows a cover image, an optional countdown,
 * and video rendered through the TRTC SDK adapter managers. Below it sits a three-page ViewPager
 * of discussion, courseware and expert fragments, switched by tab text views with an animated
 * underline. initView reads the Intent extras and builds the pager, then builds TRTCParams, the
 * layout, the managers and the optional custom capture, in that order, before entering the room.
 * Room, role and remote-user callbacks from the managers are routed into mTRTCVideoLayout and
 * mTRTCRemoteUserManager. Audio and video flags are kept in the shared ConfigHelper singleton, and
 * onDestroy leaves the room before releasing every manager and the shared TRTCCloud instance.
 */
package com.evrovik.xlxh.activity.home.liveBroadcast;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.CountDownAppointment;
import com.example.core.utils.DensityUtils;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.TimeUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.trtc.customcapture.TestRenderVideoFrame;
import com.tencent.trtc.customcapture.TestSendCustomData;
import com.tencent.trtc.sdkadapter.ConfigHelper;
import com.tencent.trtc.sdkadapter.TRTCCloudManager;
import com.tencent.trtc.sdkadapter.TRTCCloudManagerListener;
import com.tencent.trtc.sdkadapter.bgm.TRTCBgmManager;
import com.tencent.trtc.sdkadapter.feature.AudioConfig;
import com.tencent.trtc.sdkadapter.feature.PkConfig;
import com.tencent.trtc.sdkadapter.feature.VideoConfig;
import com.tencent.trtc.sdkadapter.remoteuser.RemoteUserConfigHelper;
import com.tencent.trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;
import com.tencent.trtc.widget.remoteuser.RemoteUserManagerFragmentDialog;
import com.tencent.trtc.widget.videolayout.TRTCVideoLayoutManager;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.LivePersonBean;
import com.evrovik.xlxh.fragment.live.courseware.LiveCourseWareFragment;
import com.evrovik.xlxh.fragment.live.discuss.LiveDiscussFragment;
import com.evrovik.xlxh.fragment.live.expert.ExpertFragment;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.util.NormalPagerAdapter;
import com.evrovik.xlxh.view.dialog.DialogTwoBtn;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the listener for the room manager, the remote-user manager
 * and the live player, so each SDK event arrives on one of the override methods below.
 */
public class LiveBroadcastDetailsActivity extends BaseActivity<LiveBroadcastDetailsPresenter> implements LiveBroadcastDetailsContract.View
        ,TRTCCloudManagerListener ,TRTCCloudManager.IView, TRTCRemoteUserManager.IView , ITXLivePlayListener {


    @BindView(R.id.img_cover)   ImageView imgCover;
    @BindView(R.id.img_cover_bg)   ImageView imgCoverBg;
    @BindView(R.id.img_fullscreen)   ImageView imgFullScreen;
    @BindView(R.id.rel_video) RelativeLayout relVideo ;
    @BindView(R.id.rel_cover)   RelativeLayout relCover;
    @BindView(R.id.count_down)   CountDownAppointment countDown;

    @BindView(R.id.rel_tabs) RelativeLayout relTabs ;
    @BindView(R.id.tv_discuss)   TextView tvDiscuss;
    @BindView(R.id.tv_courseware)   TextView tvCourseWare;
    @BindView(R.id.tv_expert)   TextView tvExpert;
    @BindView(R.id.v_line_top)   View vLineTop;
    /**
     * vLine is the underline under the selected tab; moveToPos slides it with translationX to the
     * left edge of the chosen tab.
     */
    @BindView(R.id.v_line)   View vLine;

    @BindView(R.id.tv_ask)  TextView tvAsk;

    @BindView(R.id.viewpager_live_details) ViewPager viewpager;

    private TRTCCloud mTRTCCloud;
    private TRTCCloudManager mTRTCCloudManager;
    private TRTCBgmManager mBgmManager;
    private TRTCRemoteUserManager mTRTCRemoteUserManager;
    /**
     * Built in initTRTCVideo and read by initViews, initTRTCSDK and the preview methods, so it
     * must exist before any of them runs.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private RemoteUserManagerFragmentDialog mRemoteUserManagerFragmentDialog;




    NormalPagerAdapter mAdapter;

    LivePersonBean personBean;

    TRTCVideoLayoutManager mTRTCVideoLayout;

    /**
     * True only between onChangeToH and onChangeToV; the fullscreen button and the back key both
     * read it to choose the direction of the switch.
     */
    boolean isScreenH = false;
    /**
     * Flipped only when the connect dialog is confirmed; it picks the dialog prompt, while the
     * actual role comes back from mTRTCCloudManager.switchRole.
     */
    boolean isLinking = false;
    /**
     * Read from the Intent; true shows the fullscreen button, false shows the cover and possibly a
     * countdown.
     */
    boolean isVideoPlaying;

    String beanCover,beanTitle, beanMLpid,beanBeginTime;
    String beanLiveId;

    private String mVideoFilePath;
    private int mAppScene;
    /**
     * These three flags come from the Intent in initTRTCVideo and must be set before initTRTCSDK
     * passes them to the managers.
     */
    private boolean mIsCustomCaptureAndRender = false;
    private boolean mReceivedVideo = true;
    private boolean mReceivedAudio = true;

    private TestSendCustomData mCustomCapture;
    private TestRenderVideoFrame mCustomRender;
    /**
     * Overwritten with the id of whichever user's video most recently became available.
     */
    private String mMainUserId = "";

    @Override
    protected void initView() {
        setPageStateView();
        tvDiscuss.setSelected(true);
        // Intent values and the pager are set up before the video part, because initTRTCVideo
        // reads mLpId-independent extras but initTRTCSDK reads beanMLpid, which getIntentValue
        // fills.
        getIntentValue();

        initTRTCVideo();
        // Runs after enterRoom, so it overrides the audio flag that enterRoom may have set to true
        // for an anchor in the shared config.
        ConfigHelper.getInstance().getAudioConfig().setEnableAudio(false);
        mTRTCCloudManager.muteLocalAudio(false);
        mTRTCVideoLayout.hideAllAudioVolumeProgressBar();
        // Highlights the first tab on start, matching page 0 of the pager.
        moveToPos(tvDiscuss);
    }

    @Override
    protected int getLayoutResId() {
        // Added while the layout id is requested, so the display stays on for as long as this
        // window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_live_details;
    }

    @Override
    protected LiveBroadcastDetailsPresenter initPresenter() {
        return new LiveBroadcastDetailsPresenter();
    }

    @Override
    public void getIntentValue() {
        // Missing string extras come back as null; beanBeginTime feeds the countdown and beanCover
        // both the sharp and blurred cover images.
        beanCover = getIntent().getStringExtra("KEY_COVER");
        beanLiveId = getIntent().getStringExtra("KEY_LIVE_ID");
        beanTitle = getIntent().getStringExtra("KEY_TITLE");
        beanBeginTime = getIntent().getStringExtra("KEY_BEGIN_TIME");

        beanMLpid = getIntent().getStringExtra("KEY_LP_ID");
        personBean = (LivePersonBean) getIntent().getSerializableExtra("LiveListBean_ListBean_Person");

        isVideoPlaying = getIntent().getBooleanExtra("IS_LIVE_PLAYING",false);

        setTitleName(beanTitle);
        GlideUtils.loadImageView(beanCover, imgCover);
        GlideUtils.loadImageBlur(beanCover, imgCoverBg);

        // Must follow the reads above, since the fragments' arguments carry beanLiveId and
        // personBean.
        initViewPager();

        // Needs isVideoPlaying and beanBeginTime, both read just above.
        initVideoType();

    }

    @Override
    public void initViewPager() {

        mAdapter = new NormalPagerAdapter(getSupportFragmentManager());
        LiveDiscussFragment fragment_one = new LiveDiscussFragment();
        LiveCourseWareFragment fragment_two = new LiveCourseWareFragment();
        ExpertFragment fragment_three = new ExpertFragment();
        // One Bundle is shared by all three fragments, so they receive identical arguments.
        Bundle bundle = new Bundle();

        bundle.putString("KEY_LIVE_ID", beanLiveId);
        bundle.putSerializable("LiveListBean_ListBean_Person", personBean);
        bundle.putBoolean("is_show_list", false);
        bundle.putString("KEY_LIVE_ID", beanLiveId);

        fragment_one.setArguments(bundle);
        fragment_two.setArguments(bundle);
        fragment_three.setArguments(bundle);

        // Insertion order fixes the page indices 0, 1 and 2 that onPageSelected and the tab click
        // handler map to the discussion, courseware and expert tabs.
        mAdapter.addFragment(fragment_one);
        mAdapter.addFragment(fragment_two);
        mAdapter.addFragment(fragment_three);

        viewpager.setAdapter(mAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 selects the expert tab.
                if (position == 0) {
                    moveToPos(tvDiscuss);
                } else if (position == 1) {
                    moveToPos(tvCourseWare);
                } else {
                    moveToPos(tvExpert);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initVideoType() {

        if (isVideoPlaying) {
            imgFullScreen.setVisibility(View.VISIBLE);
            relCover.setVisibility(View.GONE);
        } else {
            imgFullScreen.setVisibility(View.GONE);
            relCover.setVisibility(View.VISIBLE);

            // The millisecond difference for the two time strings is cut to whole seconds by
            // integer division; 90500 becomes 90 and starts a 90 s countdown, while 1999 becomes 1
            // and, like zero or a negative value, shows no countdown and leaves the cover up.
            long totalTime = TimeUtils.getMillisecondMinus(TimeUtils.getCurrentTimeStr(), beanBeginTime);
            totalTime = totalTime / 1000;
            if (totalTime > 1) {
                countDown.setVisibility(View.VISIBLE);
                countDown.addTime(totalTime);
                countDown.start();
                countDown.setOnCountDownViewListener(new CountDownAppointment.OnCountDwonViewListener() {
                    @Override
                    public void ontTimeDown() {
                        // Only the cover is hidden when the countdown ends; the fullscreen button
                        // keeps the GONE state set above.
                        relCover.setVisibility(View.GONE);
                    }
                });
            }
        }

    }

    /**
     * Clears selection and resets all three tabs to 13 sp, then enlarges and selects only the
     * given one, so repeated calls with the same tab give the same result.
     */
    private void moveToPos(TextView tv) {
        tvDiscuss.setSelected(false);
        tvCourseWare.setSelected(false);
        tvExpert.setSelected(false);

        tvDiscuss.setTextSize(13);
        tvCourseWare.setTextSize(13);
        tvExpert.setTextSize(13);

        tv.setSelected(true);
        tv.setTextSize(18);

        // Posted so getLeft is read after the text size change has been laid out; read earlier,
        // the underline could stop at the old position.
        tv.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator.ofFloat(vLine, "translationX", tv.getLeft()).start();
            }
        });

        // Closes the soft keyboard through the tab's window each time the tab changes.
        KeyBoardUtils.hideKeyBoard(tv);
    }

    @Override
    public void showErrMsg(String errStr) {
        showToast(errStr);
    }

    /**
     * A tab click calls moveToPos and setCurrentItem; when the page actually changes,
     * onPageSelected calls moveToPos again with the same tab, which is harmless.
     */
    @OnClick({R.id.img_fullscreen, R.id.tv_discuss, R.id.tv_courseware, R.id.tv_expert, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fullscreen:
                if (isScreenH) {
                    onChangeToV();
                } else {
                    onChangeToH();
                }
                break;
            case R.id.tv_discuss:
                moveToPos(tvDiscuss);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_courseware:
                moveToPos(tvCourseWare);
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_expert:
                moveToPos(tvExpert);
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_ask:
                // The prompt text comes from the current state. Confirming calls switchRole,
                // which lets the manager choose the new role.
                String msg = isLinking ? "确认关闭连麦？" : "确认连麦？";
                final DialogTwoBtn dialogTwoBtn = new DialogTwoBtn(mContext, msg);
                dialogTwoBtn.getTvCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogTwoBtn.dismiss();
                    }
                });

                dialogTwoBtn.getTvConfirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag flips before switchRole so the next prompt matches the new
                        // state; cancelling leaves both flag and role unchanged.
                        isLinking = !isLinking;
                        switchRole();
                        dialogTwoBtn.dismiss();
                    }
                });
                dialogTwoBtn.show();
                break;
        }
    }

    //视频相关配置
    @Override
    public void initTRTCVideo() {
        Intent intent = getIntent();
        mAppScene = intent.getIntExtra("app_scene", 0);

        // Missing numeric extras default to 0, and missing string extras are null when passed into
        // TRTCParams.
        int sdkAppId = intent.getIntExtra("sdk_app_id", 0);
        int roomId = intent.getIntExtra("room_id", 0);
        String userSig = intent.getStringExtra("user_sig");
        // If no role extra is given, the user joins as audience. Numeric extras that are missing
        // default to 0.
        int role = intent.getIntExtra("role", TRTCCloudDef.TRTCRoleAudience);
        String userId = intent.getStringExtra("user_id");

        mIsCustomCaptureAndRender = intent.getBooleanExtra("custom_capture", false);

        mReceivedVideo = intent.getBooleanExtra("auto_received_video", true);
        mReceivedAudio = intent.getBooleanExtra("auto_received_audio", true);

        // The last two constructor arguments are passed as empty strings.
        mTRTCParams = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "");
        mTRTCParams.role = role;

        // initViews must run first, because initTRTCSDK hands the manager to
        // mRemoteUserManagerFragmentDialog and the mLpId to mTRTCVideoLayout, both created there.
        initViews();
        initTRTCSDK();
        // The custom capture and render objects must exist before enterRoom, whose anchor path
        // calls startLocalPreview and uses them.
        if (mIsCustomCaptureAndRender) {
            initCustomCapture();
        }
        enterRoom();


    }

    @Override
    public void onBackPressed() {
        // In landscape the back key only returns to portrait; a second press then leaves the
        // screen.
        if (isScreenH) {
            onChangeToV();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape is treated as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onChangeToH();
        } else {
            onChangeToV();
        }
    }


    @Override
    public void onChangeToH() {
        // Stretches relVideo to the full screen size, hides the status bar and title bar, and
        // hides the tabs, pager, ask button and top line, so only the video remains.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relVideo.getLayoutParams();

        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();

        relVideo.setLayoutParams(layoutParams);

        ScreenUtils.hideStatusBar(this);

        setTitleBarVisibility(View.GONE);

        relTabs.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        tvAsk.setVisibility(View.GONE);
        vLineTop.setVisibility(View.GONE);

        isScreenH = true;
    }


    @Override
    public void onChangeToV() {
        // Restores portrait with the video area at full width and 200 dp height, converted to
        // pixels, and shows every view that onChangeToH hid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relVideo.getLayoutParams();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(200);

        ScreenUtils.showStatusBar(this);

        setTitleBarVisibility(View.VISIBLE);

        relTabs.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        tvAsk.setVisibility(View.VISIBLE);
        vLineTop.setVisibility(View.VISIBLE);

        isScreenH = false;
    }

    private void initCustomCapture() {
        Intent intent = getIntent();
        mVideoFilePath = intent.getStringExtra("file_path");

        // The capture reads frames from the file path given in the Intent; the renderer is bound
        // to the local user's big stream.
        mCustomCapture = new TestSendCustomData(this, mVideoFilePath, true);
        mCustomRender = new TestRenderVideoFrame(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }


    /**
     * An anchor starts the local preview and microphone and applies the configured ear monitoring;
     * any other role only clears the two flags. In both cases the shared config is updated before
     * the room is entered.
     */
    private void enterRoom() {
        VideoConfig videoConfig = ConfigHelper.getInstance().getVideoConfig();
        AudioConfig audioConfig = ConfigHelper.getInstance().getAudioConfig();
        if (mTRTCParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            startLocalPreview();
            videoConfig.setEnableVideo(true);
            mTRTCCloudManager.startLocalAudio();
            audioConfig.setEnableAudio(true);
            mTRTCCloudManager.enableEarMonitoring(audioConfig.isEnableEarMonitoring());
        } else {
            videoConfig.setEnableVideo(false);
            audioConfig.setEnableAudio(false);
        }
        mTRTCCloudManager.enterRoom();
    }


    /**
     * The preview is stopped and its view recycled before leaving the room.
     */
    private void exitRoom() {
        stopLocalPreview();
        mTRTCCloudManager.exitRoom();
    }

    private void initViews() {
        mRemoteUserManagerFragmentDialog = new RemoteUserManagerFragmentDialog();

        // Clears the shared remote-user helper so that settings left from an earlier session are
        // not reused.
        RemoteUserConfigHelper.getInstance().clear();
        mTRTCVideoLayout = findViewById(R.id.trtc_video_view_layout);
        mTRTCVideoLayout.setMySelfUserId(mTRTCParams.userId);
    }

    private void initTRTCSDK() {
        // Uses the process-wide shared instance; the managers below all wrap this same object, and
        // onDestroy releases it last.
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloudManager = new TRTCCloudManager(mTRTCCloud, mTRTCParams, mAppScene);
        mTRTCCloudManager.setViewListener(this);
        mTRTCCloudManager.setTRTCListener(this);
        mTRTCCloudManager.initTRTCManager(mIsCustomCaptureAndRender, mReceivedVideo, mReceivedAudio);
        mTRTCRemoteUserManager = new TRTCRemoteUserManager(mTRTCCloud, this, mIsCustomCaptureAndRender);
        mTRTCRemoteUserManager.setMixUserId(mTRTCParams.userId);
        mRemoteUserManagerFragmentDialog.setTRTCRemoteUserManager(mTRTCRemoteUserManager);
        mBgmManager = new TRTCBgmManager(mTRTCCloud, mTRTCParams);
        mTRTCVideoLayout.setMLpId(beanMLpid);
    }


    protected Handler mHandler = new Handler();

    /**
     * Leaves the room first, then destroys the managers, and releases the shared instance only
     * after every manager that holds it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRoom();
        mTRTCCloudManager.destroy();
        mTRTCRemoteUserManager.destroy();
        mBgmManager.destroy();
        if (mHandler != null) {
            mHandler = null;
        }
        TRTCCloud.destroySharedInstance();
    }

    /**
     * The manager decides and returns the new role; becoming anchor starts preview and microphone
     * and sets both flags, and any other result stops them and clears both flags.
     */
    private void switchRole() {
        AudioConfig audioConfig = ConfigHelper.getInstance().getAudioConfig();
        VideoConfig videoConfig = ConfigHelper.getInstance().getVideoConfig();
        int role = mTRTCCloudManager.switchRole();
        if (role == TRTCCloudDef.TRTCRoleAnchor) {
            startLocalPreview();
            videoConfig.setEnableVideo(true);
            mTRTCCloudManager.startLocalAudio();
            audioConfig.setEnableAudio(true);
        } else {
            stopLocalPreview();
            videoConfig.setEnableVideo(false);
            mTRTCCloudManager.stopLocalAudio();
            audioConfig.setEnableAudio(false);
        }
    }

    /**
     * A view for the local big stream is allocated in either mode. Without custom capture the SDK
     * renders into it; with custom capture the file sender starts, the custom renderer is
     * registered, and a new TextureView is added to the allocated view for it to draw on.
     */
    private void startLocalPreview() {
        TXCloudVideoView videoView = mTRTCVideoLayout.allocCloudVideoView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        if (!mIsCustomCaptureAndRender) {
            mTRTCCloudManager.setLocalPreviewView(videoView);
            mTRTCCloudManager.startLocalPreview();
        } else {
            if (mCustomCapture != null) {
                mCustomCapture.start();
            }
            mTRTCCloudManager.setLocalVideoRenderListener(mCustomRender);
            if (mCustomRender != null) {
                // 创建自定义 VideoView
                TextureView textureView = new TextureView(this);
                videoView.addVideoView(textureView);
                mCustomRender.start(textureView);
            }
        }
    }

    /**
     * The local big-stream view is recycled in both modes, so a later startLocalPreview allocates
     * a fresh one.
     */
    private void stopLocalPreview() {
        if (!mIsCustomCaptureAndRender) {
            mTRTCCloudManager.stopLocalPreview();
        } else {
            if (mCustomCapture != null) {
                mCustomCapture.stop();
            }
            if (mCustomRender != null) {
                mCustomRender.stop();
            }
        }
        mTRTCVideoLayout.recyclerCloudViewView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    /**
     * Shows the connect overlay and starts its frame animation; the cast requires the drawable
     * resource to be an AnimationDrawable.
     */
    private void startLinkMicLoading() {
        FrameLayout layout = findViewById(R.id.trtc_fl_link_loading);
        layout.setVisibility(View.VISIBLE);
        ImageView imageView = findViewById(R.id.trtc_iv_link_loading);
        imageView.setImageResource(R.drawable.trtc_linkmic_loading);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (drawable != null) {
            drawable.start();
        }
    }

    /**
     * Hides the overlay and stops the same frame animation, which onConnectOtherRoom calls whether
     * the connection succeeded or failed.
     */
    private void stopLinkMicLoading() {
        FrameLayout layout = findViewById(R.id.trtc_fl_link_loading);
        layout.setVisibility(View.GONE);
        ImageView imageView = findViewById(R.id.trtc_iv_link_loading);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (drawable != null) {
            drawable.stop();
        }
    }


    /**
     * When a stream appears, an existing view is reused or a new one allocated, and a non-null
     * view is handed to the remote manager. When it disappears, only sub-stream views are
     * recycled; big-stream views stay and are marked off. The mix layout is recomputed on every
     * change.
     */
    private void onVideoChange(String userId, int streamType, boolean available) {
        if (available) {
            TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(userId, streamType);
            if (videoView == null) {
                videoView = mTRTCVideoLayout.allocCloudVideoView(userId, streamType);
            }
            if (videoView != null) {
                mTRTCRemoteUserManager.remoteUserVideoAvailable(userId, streamType, videoView);
            }

            if (!userId.equals(mMainUserId)) mMainUserId = userId;
        } else {
            mTRTCRemoteUserManager.remoteUserVideoUnavailable(userId, streamType);
            if (streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB) {
                mTRTCVideoLayout.recyclerCloudViewView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB);
            }

        }
        if (streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG) {
            mTRTCVideoLayout.updateVideoStatus(userId, available);
        }

        mTRTCRemoteUserManager.updateCloudMixtureParams();
    }

    @Override
    public void onEnterRoom(long result) {
        // A non-negative result means the room was joined and the mix layout is refreshed; a
        // negative one leaves the room again.
        if (result >= 0) {
            mTRTCRemoteUserManager.updateCloudMixtureParams();
        } else {
            exitRoom();
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        exitRoom();
        finish();
    }

    @Override
    public void onUserEnter(String userId) {

    }

    /**
     * Both the big and sub stream views of the departed user are recycled before the mix layout is
     * recomputed.
     */
    @Override
    public void onUserExit(String userId, int reason) {
        mTRTCRemoteUserManager.removeRemoteUser(userId);
        mTRTCVideoLayout.recyclerCloudViewView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        mTRTCVideoLayout.recyclerCloudViewView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB);
        mTRTCRemoteUserManager.updateCloudMixtureParams();
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        onVideoChange(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, available);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        onVideoChange(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, available);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // Each reported user's level is forwarded to that user's view.
        for (int i = 0; i < userVolumes.size(); i++) {
            mTRTCVideoLayout.updateAudioVolume(userVolumes.get(i).userId, userVolumes.get(i).volume);
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        PkConfig pkConfig = ConfigHelper.getInstance().getPkConfig();
        stopLinkMicLoading();
        // Error code 0 means the cross-room connection succeeded; any other value marks the shared
        // PK state as disconnected.
        if (errCode == 0) {
            pkConfig.setConnected(true);
            Toast.makeText(this, "跨房连麦成功", Toast.LENGTH_LONG).show();
        } else {
            pkConfig.setConnected(false);
            Toast.makeText(this, "跨房连麦失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        PkConfig pkConfig = ConfigHelper.getInstance().getPkConfig();
        pkConfig.reset();
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        // The local quality is applied first, then each remote user's entry.
        mTRTCVideoLayout.updateNetworkQuality(trtcQuality.userId, trtcQuality.quality);
        for (TRTCCloudDef.TRTCQuality quality : arrayList) {
            mTRTCVideoLayout.updateNetworkQuality(quality.userId, quality.quality);
        }
    }


    @Override
    public void onAudioEffectFinished(int effectId, int code) {
        Toast.makeText(this, "effect id = " + effectId + " 播放结束 code = " + code, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        // Null or empty payloads are ignored; UTF-8 is a charset every Java platform must support,
        // and if decoding threw anyway the toast would show empty text.
        if (message != null && message.length > 0) {
            String text = "";
            try {
                text = new String(message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showToast("收到" + userId + "的消息：" + text);
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        // Same decoding as the custom command handler, applied to SEI data embedded in a stream.
        if (data != null && data.length > 0) {
            String text = "";
            try {
                text = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showToast("收到" + userId + "的消息：" + text);
        }
    }



    @Override
    public void onAudioVolumeEvaluationChange(boolean isEnabled) {

    }

    @Override
    public void onMuteLocalAudio(boolean isMuted) {

    }

    @Override
    public void onMuteLocalVideo(boolean isMuted) {
        // A muted local camera is shown as video off on the user's own view.
        mTRTCVideoLayout.updateVideoStatus(mTRTCParams.userId, !isMuted);
    }

    @Override
    public void onStartLinkMic() {
        startLinkMicLoading();
    }

    /**
     * Looks up the view for the user and stream, allocating one if none exists; callers such as
     * onVideoChange still check the result for null.
     */
    @Override
    public TXCloudVideoView getRemoteUserViewById(String userId, int streamType) {
        TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(userId, streamType);
        if (videoView == null) {
            videoView = mTRTCVideoLayout.allocCloudVideoView(userId, streamType);
        }
        return videoView;
    }

    @Override
    public void onRemoteViewStatusUpdate(String userId, boolean enableVideo) {
        mTRTCVideoLayout.updateVideoStatus(userId, enableVideo);
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {


    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }


    @Override
    public void onNetStatus(Bundle status) {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

}
