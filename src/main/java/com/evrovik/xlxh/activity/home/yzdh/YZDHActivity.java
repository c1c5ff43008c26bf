/*
 * Shows a pull-to-refresh news list with pinned top items, paged by the id of the last loaded
 * item. The presenter's onStart fetches the first page. onRefresh resets the paging state and
 * fetches again, and onLoadMore sends the last item's id as a cursor. getNewsListSuc takes the top
 * items only from the first successful page and appends each page's items. Tapping an item opens a
 * web page with its details.
 */
package com.evrovik.xlxh.activity.home.yzdh;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.yzdh.adapter.YZDHAdapter;
import com.evrovik.xlxh.activity.yzdhDetails.YZDHWebActivity;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.NewsVideoinfoBean;

import java.util.ArrayList;
import java.util.List;

public class YZDHActivity extends BaseActivity<YZDHPresenter> implements YZDHContract.View, YZDHAdapter.YZDHListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    YZDHAdapter mAdapter;
    /**
     * Filled only from a response that arrives while top is "1"; it is cleared again on refresh.
     */
    List<NewsListBean3.TopBean> mDataTop = new ArrayList<>();
    /**
     * Holds every page loaded so far; its last element supplies the cursor for the next page.
     */
    List<NewsListBean3.ListBean> mData = new ArrayList<>();

    /**
     * An empty lastId means the first page, and top "1" means the next response should supply top
     * items. Both are reset by onRefresh.
     */
    String lastId = "";
    String top = "1";

    @Override
    protected YZDHPresenter initPresenter() {
        return new YZDHPresenter();
    }

    @Override
    protected void initView() {
        setTitleName("院长大会");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new YZDHAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yzdh;
    }

    @Override
    public void showErrMsg(String msg) {
        // Both spinners are stopped, because the error may belong to either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void getNewsListSuc(NewsListBean3 data) {
        showContent();

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if ("1".equals(top)){
            if ((data.getList() == null || data.getList().isEmpty()) && (data.getTop() == null || data.getTop().isEmpty())) {
                // The state stays unchanged here, with top still "1", so a later refresh or retry
                // asks for the first page again.
                showEmpty("暂无内容", R.mipmap.icon_empty_home_list);
                return;
            }
            // A null top list here, with a non-empty list, adds no top items.
            if (data.getTop() != null) {
                mDataTop.addAll(data.getTop());
            }
            mAdapter.upDataTop(mDataTop);
            // Flipping to "0" makes later load-more requests skip the top items.
            top = "0";
        }


        // The first page always passes, so the list is refreshed even when it brings no items; a
        // later empty page shows the no-more toast.
        if (data.getList() != null && !data.getList().isEmpty() || TextUtils.isEmpty(lastId)) {
            if (data.getList() != null) {
                mData.addAll(data.getList());
            }
            // The adapter receives the whole accumulated list, not just the new page.
            mAdapter.updata(mData);
        } else {
            showToast("没有更多了");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded, lastId keeps its previous value; after a refresh that is "", so the
        // first page is requested again.
        if (!mData.isEmpty()) {
            lastId = mData.get(mData.size() - 1).getM_NewsID();
        }
        // top is "0" after a first page with content, and still "1" if that page was empty.
        mPresenter.getNewsList(top,lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "";
        top = "1";
        // Both lists are emptied before the request, so the first response rebuilds them rather
        // than adding duplicates.
        mData.clear();
        mDataTop.clear();
        mPresenter.getNewsList(top,lastId);
    }

    @Override
    protected void onClickRetry() {
        super.onClickRetry();
        if (!NetworkUtils.CheckConnection(mContext)) {
            showToast("请检查网络连接");
            return;
        }
        // Retries with the current cursor, so a failed load-more is retried at the same position.
        mPresenter.getNewsList(top,lastId);
    }

    @Override
    public void onItem(NewsVideoinfoBean videoinfoBean, String meetId, String meetTitle, String newsId, String shareContent, String shareImg, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("MEET_ID", meetId);
        bundle.putString("MEET_TITLE", meetTitle);
        bundle.putString("NEWS_ID", newsId);
        bundle.putString("share_img",shareImg);
        bundle.putString("share_content",shareContent);
        bundle.putBoolean("IS_SHOW_BOTTOM",true);
        bundle.putSerializable("NEWS_VIDEO", videoinfoBean);
        openActivity(YZDHWebActivity.class,bundle);
    }
}
