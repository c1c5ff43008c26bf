/*
 * Shows the user's collected videos as a vertical, paged list with pull-to-refresh and load-more,
 * and handles collect, comment and share actions from each row. initRecycler sets up paging and
 * asks for the first page with an empty lastId and "great"; later pages pass the last loaded
 * video's ID with "less". getVideoListSuc appends each page to mVideoList and hands the whole list
 * to the adapter, or shows an empty state when the first page has nothing. Video playback follows
 * the activity's resume, pause and destroy, and also stops when its row leaves the window.
 */
package com.evrovik.xlxh.activity.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.example.core.widget.NoHRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.comment.HomeCommentActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.collect.adapter.TechnologyAdapter;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.fragment.home2.view.PagingScrollHelper;
import com.evrovik.xlxh.view.pop.PopShareBottomBlack;
import com.evrovik.xlxh.view.video.Jzvd;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View,
        PagingScrollHelper.onPageChangeListener, View.OnClickListener, OnRefreshLoadMoreListener, TechnologyAdapter.OnVideoClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    NoHRecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * currentPos and favor are stored when a collect request starts and read in onVideoCollectSuc.
     * If a second request starts before the first returns, both successes update using the latest
     * values.
     */
    int currentPos;
    String curVideoId = "";
    /**
     * Holds 1 for adding the video to the collection and -1 for removing it, as set in onCollect.
     */
    int favor;
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    TechnologyAdapter myAdapter;
    List<HomeVideoListBean.DataBean> mVideoList = new ArrayList<>();
    /**
     * Taken from the last list response and checked by onLoadMore before asking for another page.
     */
    boolean isHasMore;
    UMShareAPI umShareAPI;
    String lastId = "";//最后一条视频ID

    @Override
    protected void initView() {
        umShareAPI = UMShareAPI.get(mContext);
        setPageStateView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        myAdapter = new TechnologyAdapter(mContext, View.GONE);
        myAdapter.setListener(this);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Stops playback only when the detached row holds the video now playing, and not
                // when that player is full screen.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.resetAllVideos();
                    }
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected MyCollectPresenter initPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public void initRecycler() {
        // Horizontal scrolling is turned off so the list only moves vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The presenter calls this before initView, so the helper is set up here.
        scrollHelper.setUpRecycleView(recyclerView);
        scrollHelper.setOnPageChangeListener(this);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        // mUid is read once here and then reused by load-more, refresh and collect. If no UID is
        // stored, it is an empty string.
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        mPresenter.getVideoList(mUid, lastId, "great");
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

    /**
     * 用户喜欢的视频列表接口,返回数据
     *
     * @param bean
     */
    @Override
    public void getVideoListSuc(HomeVideoListBean bean) {
        refreshLayout.finishRefresh();
        // Any non-zero hasmore counts as more pages being available.
        isHasMore = bean.getHasmore() != 0;
        if (bean.getData() == null || bean.getData().isEmpty()) {
            // An empty lastId means this reply is for a first load or a refresh, so no data means
            // the user has no collections: the empty state and title are shown and the back button
            // hides. With a lastId set, the reply was a load-more that reached the end.
            if (TextUtils.isEmpty(lastId)) {
                showEmpty("暂无收藏", R.mipmap.icon_empty_collect);
                setTitleName("我的收藏");
                imgBack.setVisibility(View.GONE);
            } else {
                showToast("没有更多了");
                refreshLayout.finishLoadMore();
            }
        } else {
            // Once there is data, the status bar turns translucent with light icons and the title
            // bar hides, so the videos can fill the screen.
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, false);
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            setTitleBarVisibility(View.GONE);
            refreshLayout.finishLoadMore();
            // Pages are appended, not replaced. onRefresh clears mVideoList before it asks again,
            // so a refresh reply starts a new list.
            mVideoList.addAll(bean.getData());
            myAdapter.updata(mVideoList);
            imgBack.setVisibility(View.VISIBLE);
            showContent();
        }
    }

    @Override
    public void onVideoCollectSuc() {
        // Updates only the row at currentPos with the new favor value, -1 or 1.
        myAdapter.updataOne(currentPos, favor);
    }

    @Override
    public void showErrMsg(String msg) {
        // Both finish calls are made because the error could come from either a refresh or a
        // load-more, and whichever indicator is running must stop.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isHasMore) {
            showToast("没有更多了");
            refreshLayout.finishLoadMore();
        } else {
            // The ID of the last loaded video becomes the cursor. With 10 videos loaded, item 9's
            // ID is sent and the server is asked for the ones after it.
            lastId = mVideoList.get(mVideoList.size() - 1).getM_VideoID();//最后一条视频ID
            mPresenter.getVideoList(mUid, lastId, "less");
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mVideoList.clear();
        refreshLayout.autoLoadMore();
        // Resetting lastId to empty makes getVideoListSuc treat the reply as a first page.
        lastId = "";
        mPresenter.getVideoList(mUid, lastId, "great");
    }

    /**
     * 视频列表,收藏
     *
     * @param pos
     * @param videoId
     * @param isCollect
     */
    @Override
    public void onCollect(int pos, String videoId, int isCollect) {
        // When isLoggedIn returns false, no request is sent and currentPos and favor stay
        // unchanged.
        if (!isLoggedIn(LoginActivity.class)) {
            return;
        }
        currentPos = pos;
        favor = 1;
        // A row already collected (isCollect 1) sends "-1" to remove it. Any other value sends "1"
        // to add it.
        if (isCollect == 1) {
            favor = -1;
        }
        VideoFavoriteClass vfc = new VideoFavoriteClass(mUid, videoId, String.valueOf(favor));
        mPresenter.onVideoCollect(vfc);
    }

    @Override
    public void onComment(int pos, String videoId) {
        currentPos = pos;
        curVideoId = videoId;
        Bundle bundle = new Bundle();
        bundle.putString("curVideoId", curVideoId);
        // The comment page receives the video ID under the key "curVideoId".
        openActivityFromBottom(HomeCommentActivity.class, bundle);
    }

    @Override
    public void onShare(String videoId, String title, String content, String imgUrl) {
        ShareBean bean = new ShareBean();
        bean.setTitle(title);
        bean.setContent(content);
        bean.setImgPath(imgUrl);
        // The share link carries the video ID as its id query parameter.
        bean.setContentUrl("http://share.example/share/video/?id=" + videoId);
        // The popup is built with a new, unattached View and the activity's UMShareAPI, and the
        // instance is not kept.
        new PopShareBottomBlack(this, new View(mContext), bean, umShareAPI);
    }

    @Override
    public void onUserInfo(String uid) {

    }

    @Override
    public void onPageChange(int index) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API and stops every video, so playback does not continue after the
        // page closes.
        umShareAPI.release();
        Jzvd.resetAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the back key leaves full-screen playback rather than closing the page; other
        // keys keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ScreenUtils.isScreenOrientationPortrait(mContext)) {
            Jzvd.backPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that callbacks from sharing in other apps reach
        // it.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
