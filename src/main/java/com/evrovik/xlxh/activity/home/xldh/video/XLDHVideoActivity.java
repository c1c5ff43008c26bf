/*
 * Shows one video in a player with two tabs beneath it, loaded from the video id passed in the
 * intent. The presenter's onStart calls getIntentValue, which stores the id and requests the
 * details. The reply arrives in getVideoDetailsSuc, which builds the tab pager, sets the title and
 * sets up the player. setCurIndex keeps the two tab labels and the pager on the same page, whether
 * the user swipes or taps a label. The player's shared playback state is driven through Jzvd
 * static calls from the lifecycle and back-key handlers.
 */
package com.evrovik.xlxh.activity.home.xldh.video;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;
import com.evrovik.xlxh.fragment.xldh.XLDHCaseFragment;
import com.evrovik.xlxh.fragment.xldh.XLDHDoctorFragment;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.util.NormalPagerAdapter;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd2;

public class XLDHVideoActivity extends BaseActivity<XLDHVideoPresenter> implements XLDHVideoContract.View{

    @BindView(R.id.video_player_xldh)
    JzvdStd2 jzvdStd;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_doctor_xldh)
    TextView tvDoctor;
    @BindView(R.id.tv_case_xldh)
    TextView tvCase;
    @BindView(R.id.tv_title_xldh)
    TextView tvTitleXLDH;

    /**
     * Set once in getIntentValue; it is sent with the details request and also put into the case
     * tab's page address.
     */
    String videoId;

    @Override
    protected XLDHVideoPresenter initPresenter() {
        return new XLDHVideoPresenter();
    }

    @Override
    public void getIntentValue() {
        videoId = getIntent().getStringExtra("videoId");
        // The result comes back asynchronously through getVideoDetailsSuc, or through showErrMsg
        // on failure.
        mPresenter.getXLDHVideoDetails(videoId);
    }

    @Override
    public void initViewPager(XLDHVideoDetailsBean bean){
        NormalPagerAdapter adapter = new NormalPagerAdapter(getSupportFragmentManager());

        XLDHDoctorFragment doctorFragment = new XLDHDoctorFragment();
        XLDHCaseFragment caseFragment = new XLDHCaseFragment();

        // Both fragments receive this same Bundle: the whole details bean under "intro", and a
        // page address built from videoId under "key_url".
        Bundle bundle = new Bundle();
        bundle.putSerializable("intro",bean);
        bundle.putString("key_url", "http://xlxh.example/index/illnesscase/?id="+videoId);
        doctorFragment.setArguments(bundle);
        caseFragment.setArguments(bundle);


        // The order of addition fixes the page indices, doctor at 0 and case at 1. setCurIndex and
        // onViewClicked rely on these numbers.
        adapter.addFragment(doctorFragment);
        adapter.addFragment(caseFragment);

        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the label highlight in step when the page changes by swiping rather than
                // by tapping a label.
                setCurIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void getVideoDetailsSuc(XLDHVideoDetailsBean data) {
        // A null bean stops here, so the pager, player and showContent are all skipped.
        if (data == null) {
            return;
        }
        initViewPager(data);
        tvTitleXLDH.setText(data.getM_Title());
        jzvdStd.setUp(data.getM_VideoUrl(),"",0, data.getM_ImageUrl(),"",0,Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(data.getM_ImageUrl(), jzvdStd.thumbImageView);
        // After setUp the player is put back to its idle state, and the intro and case overlays
        // are hidden on this screen.
        jzvdStd.setState(Jzvd.STATE_NORMAL);
        jzvdStd.setIntroVisibility(View.GONE);
        jzvdStd.setCaseVisibility(View.GONE);
        showContent();
    }

    @Override
    public void setCurIndex(int index){
        if (index == 0){
            tvDoctor.setSelected(true);
            tvCase.setSelected(false);
        }else {
            tvDoctor.setSelected(false);
            tvCase.setSelected(true);
        }
        viewpager.setCurrentItem(index);
    }

    @Override
    protected void initView() {
        // The doctor label starts out selected to match the pager's first page, which is the
        // doctor fragment.
        setTitleBarVisibility(View.GONE);
        tvDoctor.setSelected(true);

        // Stop a video already playing this url unless it is shown fullscreen
        if (jzvdStd != null && Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
            // A video shown fullscreen keeps playing.
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                Jzvd.resetAllVideos();
            }
        }

        // Collect, comment, user and share controls are hidden on this player.
        jzvdStd.setCollectVisibility(View.GONE);
        jzvdStd.setCommentVisibility(View.GONE);
        jzvdStd.setUserVisibility(View.GONE);
        jzvdStd.setShareVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xldh_video;
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is paused and resumed through Jzvd's static state, which applies to the current
        // player rather than to this one field.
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
        // Every video is reset when the screen is destroyed, so playback does not outlive it.
        Jzvd.resetAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key other than back, and back while in portrait, falls through to the default
        // handling. Back in landscape goes to Jzvd.backPress instead and is consumed, so the
        // activity stays open.
        if (keyCode != KeyEvent.KEYCODE_BACK || ScreenUtils.isScreenOrientationPortrait(mContext)) {
            return super.onKeyDown(keyCode, event);
        } else {
            Jzvd.backPress();
            return true;
        }
    }

    @OnClick({R.id.img_back_xldh,R.id.tv_doctor_xldh,R.id.tv_case_xldh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_xldh:
                finish();
                break;
            case R.id.tv_doctor_xldh:
                setCurIndex(0);
                break;
            case R.id.tv_case_xldh:
                setCurIndex(1);
                break;
        }
    }
}
