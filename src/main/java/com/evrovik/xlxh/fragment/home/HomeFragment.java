/*
 * Shows a vertically paged feed of videos with pull-to-refresh and load-more, and handles the
 * favorite, comment and share actions of its rows. The first page and every refresh ask
 * HomePresenter for lastId "0" with cmp "great"; later pages send the last held video's M_VideoID
 * with cmp "less". getVideoListSuc appends each page to mVideoList and hands the whole list to
 * HomeAdapter, which is why onRefresh clears the list first. Jzvd playback is paused and resumed
 * with the fragment's lifecycle and visibility, reset when the playing row scrolls away, and reset
 * on destroy.
 */
package com.evrovik.xlxh.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseFragment;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.widget.NoHRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.comment.HomeCommentActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.fragment.home.adapter.HomeAdapter;
import com.evrovik.xlxh.fragment.home2.view.PagingScrollHelper;
import com.evrovik.xlxh.view.pop.PopShareBottomBlack;
import com.evrovik.xlxh.view.video.Jzvd;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View,
        PagingScrollHelper.onPageChangeListener, View.OnClickListener,
        OnRefreshLoadMoreListener, HomeAdapter.OnVideoClickListener, PopShareBottomBlack.PopShareBottomBlackListener {
    @BindView(R.id.recycler)
    NoHRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PagingScrollHelper scrollHelper = new PagingScrollHelper();

    HomeAdapter myAdapter;
    List<HomeVideoListBean.DataBean> mVideoList = new ArrayList<>();
    String curVideoId = "";//点击项数据
    String lastId;//刷新标识为空
    boolean isHasMore;//是否可以加载更多
    //分享
    PopShareBottomBlack popShareBottomBlack;
    UMShareAPI umShareAPI;
    /**
     * currentPos and favor carry the row and the requested value from onCollect to
     * onVideoCollectSuc; a second tap before the first reply overwrites them.
     */
    int currentPos;
    int favor;//视频收藏和取消标识

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.goOnPlayOnPause();
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    public void getVideoListSuc(HomeVideoListBean bean) {
        //刷新加载
        refreshLayout.finishRefresh();
        //加载更多
        refreshLayout.finishLoadMore(1, true, true);
        refreshLayout.finishLoadMore(1, true, false);
        // A hasmore of 0 means the last page; any other value allows another load-more.
        isHasMore = (bean.getHasmore() == 0 ? false : true);
        if (isHasMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Appends only, so a refresh relies on onRefresh having cleared the list.
        mVideoList.addAll(bean.getData());
        myAdapter.updata(mVideoList);
    }

    @Override
    public void onVideoCollectSuc() {
        // Uses the values saved in onCollect, e.g. favorStatus 1 gave favor -1, so that row is
        // marked as no longer favorited.
        myAdapter.updataOne(currentPos, favor);
    }

    @Override
    public void showErrMsg(String msg) {
        // Both indicators are ended so neither keeps spinning after a failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    /** A request lost to the network comes here; with no page state, it ends as a refused one. */
    @Override
    public void showPrompt(String message) {
        super.showPrompt(message);
        showErrMsg(message);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        //分享
        umShareAPI = UMShareAPI.get(mContext);
        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(this);
        myAdapter = new HomeAdapter(mContext);
        myAdapter.setListener(this);
        //设置适配器
        recyclerView.setAdapter(myAdapter);
        scrollHelper.setUpRecycleView(recyclerView);
        scrollHelper.setOnPageChangeListener(this);
        recyclerView.setHorizontalScrollBarEnabled(false);
        //滑出销毁视频
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the row with the playing video scrolls away, all players are reset unless
                // the current player is fullscreen.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.resetAllVideos();
                    }
                }
            }
        });
        init();
    }

    private void init() {
        // The layout manager refuses horizontal scrolling, so the feed only moves vertically.
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        // With no stored UID the default "" leaves mUid empty, which onCollect treats as not
        // logged in.
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        presenter.getVideoList(mUid, "0", "great");
    }

    @Override
    public void onPageChange(int index) {

    }

    @Override
    public void onUserInfo(String uiid) {

    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends no request once the last page reported no more data.
        if (!isHasMore) return;
        // With no videos held (a refresh that failed after clearing them) there is no cursor.
        if (mVideoList.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The id of the last loaded video is the cursor for the next page.
        lastId = mVideoList.get(mVideoList.size() - 1).getM_VideoID();//最后一条视频id
        // E.g. with 10 videos held, the tenth one's M_VideoID is sent with cmp "less".
        presenter.getVideoList(mUid, lastId, "less");
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared first because getVideoListSuc only appends; like the first page, it starts from
        // id "0".
        mVideoList.clear();
        presenter.getVideoList(mUid, "0", "great");
    }

    @Override
    public void onCollect(final int currentPos, final String videoId, int favorStatus) {
        // A logged-out user gets a toast and the login screen, and no request is sent.
        if (TextUtils.isEmpty(mUid)) {
            showToast("未登录，请先登录");
            openActivity(LoginActivity.class);
        } else {
            this.currentPos = currentPos;
            //已收藏则取消(-1)，否则收藏(1)
            favor = favorStatus == 1 ? -1 : 1;
            // favor goes out as the text "1" or "-1".
            VideoFavoriteClass vfc = new VideoFavoriteClass(mUid, videoId, String.valueOf(favor));
            presenter.onVideoCollect(vfc);
        }
    }

    @Override
    public void onComment(int currentPos, String curVideoId) {
        // The row and video id are kept, and the id reaches HomeCommentActivity under the key
        // "curVideoId".
        this.currentPos = currentPos;
        this.curVideoId = curVideoId;
        Bundle b = new Bundle();
        b.putString("curVideoId", this.curVideoId);
        openActivityFromBottom(HomeCommentActivity.class, b);
    }

    @Override
    public void onShare(String contentUrl, String imgPath, String Title) {
        ShareBean shareBean = new ShareBean();
        shareBean.setContentUrl(contentUrl);
        shareBean.setImgPath(imgPath);
        shareBean.setTitle(Title);
        shareBean.setContent(Title);
        popShareBottomBlack = new PopShareBottomBlack(getActivity(), new View(mContext), shareBean, umShareAPI);
        popShareBottomBlack.setPopListener(this);
    }
    @Override
    public void onPopShareDismiss() {
        // popShareBottomBlack is set in onShare, the only place this listener is registered, so it
        // exists whenever this is called.
        popShareBottomBlack.dissmissPopWindow();
    }
    @Override
    public void onDestroy() {
        // Releases the UMShareAPI obtained in initView and stops every player.
        super.onDestroy();
        umShareAPI.release();
        Jzvd.resetAllVideos();
    }

}
