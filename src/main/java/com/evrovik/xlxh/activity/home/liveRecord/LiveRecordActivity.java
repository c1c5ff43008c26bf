/*
 * Plays a recorded live session and shows its details. A video player sits over a blurred copy of
 * the cover image, and below it a three-page pager holds the discussion, courseware and expert
 * tabs under a tab strip with a sliding underline. The presenter's onStart calls getIntentValue,
 * which reads the launch extras, sets up the player and background, and then builds the pager. Tab
 * state is kept in step from two sides: swiping reaches moveToPos through onPageSelected, and
 * tapping a tab calls moveToPos and then setCurrentItem. The player follows the activity
 * lifecycle: resume and pause are forwarded to Jzvd, and all videos are reset on destroy.
 */
package com.evrovik.xlxh.activity.home.liveRecord;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.ScreenUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.LivePersonBean;
import com.evrovik.xlxh.fragment.live.courseware.LiveCourseWareFragment;
import com.evrovik.xlxh.fragment.live.discuss.LiveDiscussFragment;
import com.evrovik.xlxh.fragment.live.expert.ExpertFragment;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.util.NormalPagerAdapter;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveRecordActivity extends BaseActivity<LiveRecordPresenter> implements LiveRecordContract.View, View.OnClickListener {
    @BindView(R.id.video_player_xldh)
    JzvdStd2 jzvdStd;
    @BindView(R.id.img_bg_xldh)
    ImageView imgBg;
    /**
     * Built in initViewPager; the order of addFragment calls there fixes the page indexes used by
     * onPageSelected and onViewClicked.
     */
    NormalPagerAdapter mAdapter;
    @BindView(R.id.viewpager_live_details)
    ViewPager viewpager;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_courseware)
    TextView tvCourseWare;
    @BindView(R.id.tv_expert)
    TextView tvExpert;

    /**
     * Filled from the intent extras in getIntentValue and passed on unchanged to every tab
     * fragment's arguments.
     */
    String beanCover;
    String beanLiveId;
    String beanTitle;
    String beanBeginTime;
    String beanMLpid;
    LivePersonBean personBean;
    /**
     * imgUrl carries the same value as beanCover and is used both as the player thumbnail and as
     * the blurred background.
     */
    String videoUrl, imgUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_record;
    }

    @Override
    protected void initView() {
        setPageStateView();
        // Resets all videos only when the active player is showing a URL this player's data source
        // contains and is not fullscreen, so a fullscreen player keeps running.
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
        // Starts with the discussion tab highlighted, matching the pager's first page.
        moveToPos(tvDiscuss);

    }

    @Override
    protected LiveRecordPresenter initPresenter() {
        return new LiveRecordPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void getIntentValue() {
        beanCover = getIntent().getStringExtra("KEY_COVER");
        beanLiveId = getIntent().getStringExtra("KEY_LIVE_ID");
        beanTitle = getIntent().getStringExtra("KEY_TITLE");
        beanBeginTime = getIntent().getStringExtra("KEY_BEGIN_TIME");
        beanMLpid = getIntent().getStringExtra("KEY_LP_ID");
        personBean = (LivePersonBean) getIntent().getSerializableExtra("LiveListBean_ListBean_Person");
        setTitleName(beanTitle);
        imgUrl = beanCover;
        videoUrl = getIntent().getStringExtra("key_url");
        // Configures the player for the launch URL in normal (non-fullscreen) screen mode, with
        // the remaining arguments passed as empty strings and zeros.
        jzvdStd.setUp(videoUrl, "", 0, "", "", 0, Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(imgUrl, jzvdStd.thumbImageView);
        jzvdStd.setState(Jzvd.STATE_NORMAL);
        jzvdStd.setIntroVisibility(View.GONE);
        jzvdStd.setCaseVisibility(View.GONE);
        // Blurs the cover with radius 25 and then center-crops it to fill the background image
        // view.
        Glide.with(mContext)
                .load(imgUrl)
                .bitmapTransform(new BlurTransformation(mContext, 25), new CenterCrop(mContext))
                .into(imgBg);
        showContent();
        initViewPager();

    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets every video so that no player keeps playing after the activity is gone.
        Jzvd.resetAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, the back key leaves fullscreen instead of closing the activity; other keys
        // get their usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ScreenUtils.isScreenOrientationPortrait(mContext)) {
            //非全屏（即横屏）模式时，点击后退按钮需将视频置为竖屏
            Jzvd.backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void initViewPager() {
        mAdapter = new NormalPagerAdapter(getSupportFragmentManager());
        LiveDiscussFragment liveDiscussFragment = new LiveDiscussFragment();
        LiveCourseWareFragment liveCourseWareFragment = new LiveCourseWareFragment();
        ExpertFragment expertFragment = new ExpertFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("LiveListBean_ListBean_Person",personBean);
        bundle.putString("KEY_COVER",beanCover);
        bundle.putString("KEY_LIVE_ID",beanLiveId);
        bundle.putString("KEY_TITLE",beanTitle);
        bundle.putString("KEY_BEGIN_TIME",beanBeginTime);
        bundle.putString("KEY_LP_ID",beanMLpid);
        bundle.putSerializable("LiveListBean_ListBean_Person",personBean);
        liveDiscussFragment.setArguments(bundle);
        liveCourseWareFragment.setArguments(bundle);
        expertFragment.setArguments(bundle);

        mAdapter.addFragment(liveDiscussFragment);
        mAdapter.addFragment(liveCourseWareFragment);
        mAdapter.addFragment(expertFragment);
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    moveToPos(tvDiscuss);
                } else if (position == 1) {
                    moveToPos(tvCourseWare);
                } else {
                    moveToPos(tvExpert);
                }
            }
        });

    }

    /**
     * Puts every tab back to unselected at 13sp and then marks tv as selected at 18sp. The
     * underline animation is posted so it reads tv.getLeft() after the layout pass that the size
     * change triggers. For example, if the courseware tab's left edge lands at 240px, vLine slides
     * to translationX 240. The soft keyboard is hidden on every tab change.
     */
    private void moveToPos(TextView tv) {
        tvDiscuss.setSelected(false);
        tvCourseWare.setSelected(false);
        tvExpert.setSelected(false);

        tvDiscuss.setTextSize(13f);
        tvCourseWare.setTextSize(13f);
        tvExpert.setTextSize(13f);
        tv.setSelected(true);
        tv.setTextSize(18f);
        tv.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator.ofFloat(vLine, "translationX", tv.getLeft())
                        .start();
            }
        });
        KeyBoardUtils.hideKeyBoard(tv);
    }

    @OnClick({R.id.tv_discuss, R.id.tv_courseware, R.id.tv_expert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
        }
    }
}
