/*
 * Home tab that shows a vertical, one-page-at-a-time video feed with pull-to-refresh and
 * load-more. It asks HomePresenter for pages, appends each returned page to mVideoList and hands
 * the whole list to HomeAdapter. The id of the last video held is the cursor for the next page.
 * Adapter callbacks for collect, comment and share lead to a presenter request, the comment screen
 * or a share pop-up. Playback is paused and resumed with the fragment's lifecycle and visibility,
 * and players are reset when their row leaves the window or the fragment is destroyed.
 */
package com.evrovik.xlxh.fragment.home2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.core.base.BaseFragment;
import com.example.core.utils.NetworkUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.widget.NoHRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.comment.HomeCommentActivity;
import com.evrovik.xlxh.activity.home.livePlay.LivePlayActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.bean.request.VideoFavoriteClass;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.fragment.home2.adapter.HomeAdapter;
import com.evrovik.xlxh.fragment.home2.view.PagingScrollHelper;
import com.evrovik.xlxh.view.pop.PopShareBottomBlack;
import com.evrovik.xlxh.view.video.Jzvd;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, PagingScrollHelper.onPageChangeListener,
        View.OnClickListener, OnRefreshLoadMoreListener, HomeAdapter.OnVideoClickListener {

    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    HomeAdapter myAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    NoHRecyclerView recyclerView;
    @BindView(R.id.img_live)
    ImageView imgLive;
    /**
     * Set from the latest page's hasmore flag. onLoadMore refuses to ask for more while it is
     * false.
     */
    boolean isHasMore;
    List<HomeVideoListBean.DataBean> mVideoList = new ArrayList<>();
    /**
     * Cursor sent with each request. It is empty for the first page or a refresh, and otherwise
     * holds the id of the last video held. An empty cursor also tells the success and retry paths
     * that the request was not a load more.
     */
    String lastId = "";
    /**
     * Row and new favourite value of the pending collect request, read back by onVideoCollectSuc
     * to update that one row.
     */
    int favor, currentPos;
    String curVideoId = "";

    //友盟应用分享
    UMShareAPI umShareAPI;
    ShareBean shareBean;

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        setPageStateView();
        umShareAPI = UMShareAPI.get(mContext);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        myAdapter = new HomeAdapter(mContext);
        myAdapter.setListener(this);
        recyclerView.setAdapter(myAdapter);
        scrollHelper.setUpRecycleView(recyclerView);
        scrollHelper.setOnPageChangeListener(this);
        recyclerView.setHorizontalScrollBarEnabled(false);
        //当RecyclerView中的View被移除了，我们需要在移除的时候回收掉播放的视频：
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Only acts when the detached row's player holds the URL the current player is
                // playing, so scrolling other rows off screen does not stop the video.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        // A fullscreen player keeps playing after its list row detaches.
                        Jzvd.resetAllVideos();
                    }
                }
            }
        });
        init();
    }

    private void init() {
        //禁止横向滑动
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        // When offline at start, the error state is shown instead of making a request.
        // onClickRetry makes the request once a connection exists.
        if (!NetworkUtils.CheckConnection(mContext)) {
            showError();
            return;
        }
        presenter.getVideoList(mUid, lastId, "great");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This goOnPlayOnResume/goOnPlayOnPause pair is repeated in onHiddenChanged, so playback
        // follows both the host lifecycle and tab switches.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    //点击tab切换不同的页面
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            //切换fragment时暂停播放
            Jzvd.goOnPlayOnPause();
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    public void onPageChange(int index) {
    }

    @Override
    public void getVideoListSuc(HomeVideoListBean hvb) {
        showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any nonzero hasmore counts as more pages to come.
        isHasMore = hvb.getHasmore() == 0 ? false : true;
        // The live banner uses the first live entry's image. With no live entries the banner is
        // hidden.
        if (hvb.getLive() == null || hvb.getLive().isEmpty()) {
            imgLive.setVisibility(View.GONE);
        } else {
            String imgUrl = hvb.getLive().get(0).getM_LiveBannerImage();
            Glide.with(mContext).load(imgUrl).into(imgLive);
            imgLive.setVisibility(View.VISIBLE);
        }
        if (hvb.getData() == null || hvb.getData().isEmpty()) {
            // An empty page after a load more (lastId set) tells the user the end was reached. An
            // empty first page shows nothing extra, and in both cases the adapter is left
            // untouched.
            if (!TextUtils.isEmpty(lastId)) {
                showToast("没有更多了");
            }
            return;
        }
        // Pages accumulate: each result is appended and the adapter gets the full list, so a
        // refresh must clear mVideoList first, as onRefresh does.
        mVideoList.addAll(hvb.getData());
        myAdapter.updata(mVideoList);
    }

    @Override
    public void onVideoCollectSuc() {
        myAdapter.updataOne(currentPos, favor);
    }

    @Override
    public void showErrMsg(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!isHasMore) {
            showToast("没有更多了");
            refreshLayout.finishLoadMore();
            return;
        }
        // With no videos held (a refresh that failed after clearing them) there is no cursor.
        if (mVideoList.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Example: with five videos held, the fifth one's id becomes lastId, and the request asks
        // with cmp less for the page after it.
        lastId = mVideoList.get(mVideoList.size() - 1).getM_VideoID();
        presenter.getVideoList(mUid, lastId, "less");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before the request means the new first page replaces the old list instead of
        // being appended to it.
        mVideoList.clear();
        refreshLayout.autoLoadMore();
        lastId = "";
        presenter.getVideoList(mUid, lastId, "great");
    }

    @Override
    public void onCollect(int pos, String videoId, int isFavorite) {
        // Guests are stopped here: isLoggedIn gets the login screen class, and nothing is sent
        // when it returns false.
        if (!isLoggedIn(LoginActivity.class))return;
        currentPos = pos;
        // Flips the current state. A video with isFavorite 1 is sent -1 to remove it, and any
        // other value is sent 1 to add it.
        favor = isFavorite == 1 ? -1 : 1;
        VideoFavoriteClass enVideoFavoriteClass = new VideoFavoriteClass(mUid, videoId, favor + "");
        presenter.onVideoCollect(enVideoFavoriteClass);
    }

    @Override
    public void onComment(int pos,String videoId) {
        // The position is stored, and the video id goes to the comment screen under the key
        // curVideoId.
        this.currentPos = pos;
        curVideoId = videoId;
        Bundle bundle = new Bundle();
        bundle.putString("curVideoId", curVideoId);
        openActivityFromBottom(HomeCommentActivity.class, bundle);

    }

    @Override
    public void onShare(String videoId, String title, String content, String imgPath) {
        shareBean = new ShareBean();
        shareBean.setTitle(title);
        shareBean.setContent(content);
        shareBean.setImgPath(imgPath);
        // The shared link carries the video id as a query parameter. The pop-up gets a fresh,
        // unattached View rather than one from the layout.
        shareBean.setContentUrl("http://share.example/share/video/?id="+videoId);
        new PopShareBottomBlack(getActivity(), new View(mContext), shareBean, umShareAPI);
    }

    @Override
    public void onUserInfo(String userId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API taken in initView and resets every player, so none keeps playing
        // after the fragment is gone.
        umShareAPI.release();
        Jzvd.resetAllVideos();
    }

    @OnClick(R.id.img_live)
    public void onViewClicked() {
        openActivity(LivePlayActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onClickRetry() {
        if (!NetworkUtils.CheckConnection(mContext)) {
            showToast("请检查网络连接");
            return;
        }
        // A failed load more (lastId set) is asked again for the page older than lastId.
        presenter.getVideoList(mUid, lastId, TextUtils.isEmpty(lastId) ? "great" : "less");
    }


}
