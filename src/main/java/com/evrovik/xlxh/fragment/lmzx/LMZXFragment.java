/*
 * Shows a scrolling alliance page with a banner carousel, two image buttons, one or two
 * auto-cycling rows of member units, and a paged news list. initView sets up the views and asks
 * the presenter for union info, the member list and the first news page; each success callback
 * fills its list fields and pushes them to an adapter. Pull-to-refresh clears every list and
 * resets the paging state before requesting all three again, while load-more asks for the news
 * page after the last loaded item. The scroll position drives the title bar's fade and which
 * pinned section header is shown.
 */
package com.evrovik.xlxh.fragment.lmzx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.utils.DensityUtils;
import com.example.core.utils.ScreenUtils;
import com.example.core.utils.glide.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.lmzx.joinlm.JoinLMActivity;
import com.evrovik.xlxh.activity.lmzx.lmcy.LMCYActivity;
import com.evrovik.xlxh.activity.yzdhDetails.YZDHWebActivity;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;
import com.evrovik.xlxh.bean.response.UnionInfoBean;
import com.evrovik.xlxh.bean.response.UnionListBean;
import com.evrovik.xlxh.fragment.lmzx.adapter.LMZXAdapter;
import com.evrovik.xlxh.fragment.lmzx.adapter.LMZXThreeAdapter;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.NoTouchRecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter, refresh and scroll listener interfaces itself, so news item clicks,
 * refresh and load-more gestures, and scroll offsets all arrive as methods of this fragment.
 */
public class LMZXFragment extends BaseFragment<LMZXPresenter> implements LMZXContract.View,
        LMZXAdapter.OnLMZXListener, OnRefreshLoadMoreListener ,ObservableScrollView.ScrollViewListener{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//智能刷新控件
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.lin_btn_two)
    LinearLayout linBtnTwo;
    @BindView(R.id.lin_lmcy)
    LinearLayout linLMCY;
    @BindView(R.id.tv_title_lmzx)
    TextView tvTitleLmzx;
    @BindView(R.id.rel_lmcy_hide)
    RelativeLayout relTitleLMCY;
    @BindView(R.id.rel_lmnews_hide)
    RelativeLayout relTitleLMNews;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.recycler_lmxw)
    RecyclerView recyclerLMXW;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.recycler_top)
    NoTouchRecyclerView recyclerTop;
    @BindView(R.id.recycler_bot)
    NoTouchRecyclerView recyclerBot;
    @BindView(R.id.tv_lmcy_title_hide)
    TextView tvLmcyTitleHide;
    @BindView(R.id.tv_lmnews_title_hide)
    TextView tvLmnewsTitleHide;
    @BindView(R.id.banner)
    Banner banner;

    String lmfwUrl;
    /**
     * News paging cursor: "0" asks for the first page, and any other value is the id of the last
     * loaded item; onLoadMore advances it and onRefresh resets it.
     */
    String lastId = "0";
    /**
     * "1" while pinned news is still wanted; it becomes "0" after the first reply that carries any
     * news, and goes back to "1" on refresh.
     */
    String top = "1";
    List<String> mDataBanner = new ArrayList<>(); // Banner数据
    List<NewsListBean3.TopBean> mDataTop = new ArrayList<>();   // 置顶新闻资讯
    List<NewsListBean3.ListBean> mData = new ArrayList<>();   // 新闻资讯数据
    /**
     * Member units for the top row; when there are more than four, the second half goes to
     * mDataLMCY2 for the bottom row.
     */
    List<UnionListBean.ListBean> mDataLMCY = new ArrayList<>();   // 联盟成员数据
    List<UnionListBean.ListBean> mDataLMCY2 = new ArrayList<>();   // 联盟成员数据
    LMZXAdapter mAdapter;
    LMZXThreeAdapter adapterTop;
    LMZXThreeAdapter adapterBot;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lmzx;
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitleLmzx.getLayoutParams();
        // The status bar height becomes the top margin, so the title sits just below the status
        // bar.
        layoutParams.topMargin = ScreenUtils.getStatusHeight();
        // 设置内容的状态布局
        setPageStateView();
        showLoading();
        // The three requests are independent; each answer arrives in its own Suc callback or in
        // showErrMsg, in whatever order they complete.
        presenter.getNewsList(mUid, top, lastId);
        presenter.getUnionInfo(mUid);
        presenter.getUnionList(mUid);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        scrollView.setScrollViewListener(this);
        initRecyclerLMCY();
        initRecyclerNews();
        initBanner();
    }

    @Override
    public LMZXPresenter initPresenter() {
        return new LMZXPresenter();
    }

    @Override
    public void initRecyclerLMCY() {
        // Each row gets its own manager instance, because a RecyclerView layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager manger = new ScrollSpeedLinearLayoutManger(mContext);
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager manger1 = new ScrollSpeedLinearLayoutManger(mContext);
        manger1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTop.setLayoutManager(manger);
        recyclerBot.setLayoutManager(manger1);

        adapterTop = new LMZXThreeAdapter(mContext);
        adapterBot = new LMZXThreeAdapter(mContext);
        recyclerTop.setAdapter(adapterTop);
        recyclerBot.setAdapter(adapterBot);
    }

    @Override
    public void initRecyclerNews() {
        recyclerLMXW.setAdapter(mAdapter = new LMZXAdapter(mContext));
        recyclerLMXW.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list moves with the outer scrollView instead of
        // scrolling on its own.
        recyclerLMXW.setNestedScrollingEnabled(false);
        mAdapter.setListener(this);
    }

    @Override
    public void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
    }

    @Override
    public void getNewsListSuc(NewsListBean3 bean) {
        // Both finish calls are made because this callback answers an initial load, a refresh or a
        // load-more.
        showContent();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if ("1".equals(top)) {   // 置顶的新闻
            // An empty first reply returns before any adapter update and shows no "no more" toast;
            // top stays "1", so the next request still asks for pinned news.
            if ((bean.getList() == null || bean.getList().isEmpty())
                    && (bean.getTop() == null || bean.getTop().isEmpty())) {
                return;
            }
            // A page with news but no pinned list adds no pinned news.
            if (bean.getTop() != null) {
                mDataTop.addAll(bean.getTop());
            }
            mAdapter.upDataTop(mDataTop);
            top = "0";
        }
        // The first page (lastId "0") always updates the adapter, even when it is empty; on a
        // later page, an empty list means the end has been reached.
        if ((bean.getList() != null && !bean.getList().isEmpty()) || lastId.equals("0")) {
            if (bean.getList() != null) {
                mData.addAll(bean.getList());
            }
            mAdapter.updata(mData);
        }else { // 没有更多了
            showToast("没有更多了");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUnionListSuc(UnionListBean bean) {
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            if (bean.getList().size() <= 4) {
                mDataLMCY.addAll(bean.getList());
                adapterTop.update(mDataLMCY);
            } else {
                // Rounds half the count up: 7 members give 4, so indices 0-3 fill the top row and
                // 4-6 the bottom; 6 members give 3 per row.
                int integer=bean.getList().size()%2==0?bean.getList().size()/2:(bean.getList().size()-1)/2+1;
                for (int i = 0; i < bean.getList().size(); i++) {
                    if (i<integer){
                        mDataLMCY.add(bean.getList().get(i));
                    }else {
                        mDataLMCY2.add(bean.getList().get(i));
                    }
                }
                adapterTop.update(mDataLMCY);
                adapterBot.update(mDataLMCY2);
                recyclerTop.stopNestedScroll();
                recyclerBot.stopNestedScroll();
                // The bottom row starts at its last item, so once the scroll listener drives them,
                // the two rows cycle in opposite directions.
                recyclerTop.scrollToPosition(0);
                recyclerBot.scrollToPosition(mDataLMCY2.size()-1);
                recyclerTop.addOnScrollListener(recyclerScrolListener);
                recyclerBot.addOnScrollListener(recyclerScrolListener);
            }
        }
    }

    @Override
    public void getUnionInfoSuc(UnionInfoBean bean) {
        // Opened by the right button in WebActivity; it stays null until this callback has run.
        lmfwUrl = bean.getUnionserviceweb();
        if (bean.getModule() != null && !bean.getModule().isEmpty()) {
            // 加入联盟 联盟服务
            GlideUtils.loadImageViewRoundHomeTwoBtn(bean.getModule().get(0).getImg(), imgLeft);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) imgLeft.getLayoutParams();
            // The two buttons share the width left after 45dp of margins: on a 1080px screen at
            // density 3, (1080 - 135) / 2 = 472px wide and 472 * 0.3636 = 171px high.
            lp1.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45)) / 2;
            lp1.height = (int) (lp1.width * 0.3636);
            if (bean.getModule().size()>=2){
                GlideUtils.loadImageViewRoundHomeTwoBtn(bean.getModule().get(1).getImg(), imgRight);
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) imgRight.getLayoutParams();
                lp2.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45)) / 2;
                lp2.height = (int) (lp2.width * 0.3636);
            }
        }
        // 协会banner轮播图
        for (UnionInfoBean.TopbannerBean.ListBean dd : bean.getTopbanner().getList()) {
            for (UnionInfoBean.TopbannerBean.ListBean.MImageURLsBean kk: dd.getM_ImageURLs()) {
                mDataBanner.add(kk.getUrl());
            }
        }
        // With no URLs, the banner is neither updated nor resized.
        if (!mDataBanner.isEmpty()){
            banner.update(mDataBanner);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
            lp.width = ScreenUtils.getScreenWidth();
            // The height is 0.53 of the width, e.g. 572px on a 1080px-wide screen.
            lp.height = (int) (lp.width * 0.53);
            banner.setLayoutParams(lp);
        }
    }

    @Override
    public void showErrMsg(String string) {
        // A failure of any of the three requests lands here, so it also ends a pending refresh or
        // load-more.
        showContent();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showToast(string);
    }

    @Override
    public void onItem(NewsVideoinfoBean bean, String id, String m_newsTitle, String m_newsContent, String httpImgUrl, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("NEWS_ID", id);
        bundle.putSerializable("NEWS_VIDEO", bean);
        bundle.putString("MEET_TITLE", m_newsTitle);
        bundle.putString("share_content", m_newsContent);
        bundle.putString("share_img", httpImgUrl);
        openActivity(YZDHWebActivity.class, bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mData is emptied only by onRefresh, which also resets lastId, so with no news loaded the
        // first page is requested again.
        if (!mData.isEmpty()){
            lastId = mData.get(mData.size()-1).getM_NewsID();
        }
        presenter.getNewsList(mUid, top, lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting top and lastId makes the next news reply rebuild both the pinned list and the
        // first page; every list is cleared first because each success callback appends to it.
        top="1";
        lastId="0";
        mDataTop.clear();
        mData.clear();
        mDataLMCY2.clear();
        mDataLMCY.clear();
        mDataBanner.clear();
        presenter.getUnionInfo(mUid);
        presenter.getUnionList(mUid);
        presenter.getNewsList(mUid, top, lastId);
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_more, R.id.tv_more_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:     // 加入联盟
                openActivity(JoinLMActivity.class);
                break;
            case R.id.img_right:    // 联盟服务
                Bundle bundle = new Bundle();
                bundle.putString("key_url", lmfwUrl);
                openActivity(WebActivity.class, bundle);
                break;
            case R.id.tv_more:
            case R.id.tv_more_hide:    // 点击更多
                openActivity(LMCYActivity.class);
                break;
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView childScroll, int l, int t, int oldl, int oldt) {
        // lmcyTop is the scroll offset at which the member section reaches the title bar, and
        // newsTop is where the news section reaches it.
        int lmcyTop = banner.getHeight() + imgBanner.getHeight() + linBtnTwo.getHeight() - relTitle.getHeight();
        int newsTop = linLMCY.getHeight() + lmcyTop;
        // t is the vertical offset, and the first 50px fade the title bar in: t = 25 gives alpha
        // 25 / 50 * 255 = 127.
        if (t <= 0) {
            relTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvTitleLmzx.setTextColor(Color.argb(0, 0, 0, 0));
        } else if (t > 0 && t <= 50) {
            relTitle.setBackgroundColor(Color.argb((int) ((float) t / 50 * 255), 255, 255, 255));
            tvTitleLmzx.setTextColor(Color.argb((int) ((float) t / 50 * 255), 0, 0, 0));
        } else {
            tvTitleLmzx.setTextColor(Color.argb(255, 0, 0, 0));
            relTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        // Past newsTop the pinned news header shows; between lmcyTop and lmcyTop + newsTop the
        // pinned member header shows and the news header hides; otherwise the member header hides.
        if (t >= newsTop) {
            relTitleLMNews.setVisibility(View.VISIBLE);
        } else if (t <= lmcyTop + newsTop && t >= lmcyTop) {
            relTitleLMCY.setVisibility(View.VISIBLE);
            relTitleLMNews.setVisibility(View.GONE);
        }else {
            relTitleLMCY.setVisibility(View.GONE);
        }
    }
    // 联盟成员列表到达一端时自动滚向另一端，形成循环滚动
    RecyclerView.OnScrollListener recyclerScrolListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast holds because initRecyclerLMCY gives both rows a
            // ScrollSpeedLinearLayoutManger.
            ScrollSpeedLinearLayoutManger layoutManager = (ScrollSpeedLinearLayoutManger) recyclerView.getLayoutManager();
//左滑
            if(layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                // At the first item it glides toward the last, and at the last it glides back to
                // the first; each smooth scroll fires onScrolled again, which keeps the row
                // moving.
                recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
//右滑
            if(layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount()-1) {
                recyclerView.smoothScrollToPosition(0);
            }

        }
    };
}
