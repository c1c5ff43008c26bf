/*
 * Shows a paged news list with pull-to-refresh and load-more. Every request goes through the
 * presenter with the user id, a paging id in lastId, and either "great" for a fresh list or "less"
 * for the next page. A single success callback serves both cases: it appends each non-empty page
 * to mDataList and takes the top items once per refresh. Tapping an item opens WebActivity with
 * the news page and the share extras.
 */
package com.evrovik.xlxh.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseFragment;
import com.example.core.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.bean.response.NewsListBean;
import com.evrovik.xlxh.fragment.news.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, OnRefreshLoadMoreListener, NewsAdapter.OnNewsListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewsAdapter mAdapter;
    /**
     * Holds "0" before the first load, "" after a pull-to-refresh, and the id of the last loaded
     * item during load-more; getNewsListSuc also reads it to decide whether to toast on an empty
     * page.
     */
    String lastId = "0";
    /**
     * Filled only from the first non-empty page and emptied by onRefresh, so the top items of
     * later pages are ignored.
     */
    List<NewsListBean.TopBean> mDataTop = new ArrayList<>();
    /**
     * Grows with every non-empty page and is handed to the adapter whole; only onRefresh clears
     * it.
     */
    List<NewsListBean.ListBean> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    public NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected void initView() {
        setPageStateView();
        initRecycler();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        if (!NetworkUtils.CheckConnection(mContext)) {
            showError();
        } else {
            // The first load asks with lastId "0" and "great"; a retry asks again for what failed.
            presenter.getNewsList(mUid, lastId, "great");
        }
    }

    @Override
    protected void onClickRetry() {
        if (!NetworkUtils.CheckConnection(mContext)) {
            showToast("请检查网络连接");
        } else {
            // With items held only a load-more can have failed: its page is asked for again.
            presenter.getNewsList(mUid, lastId, mDataList.isEmpty() ? "great" : "less");
        }
    }

    @Override
    public void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new NewsAdapter(mContext));
        mAdapter.setListener(this);
    }

    @Override
    public void getNewsListSuc(NewsListBean bean) {
        // One callback answers both refresh and load-more, so both spinners are ended whichever
        // one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null page shows the empty state and leaves the loaded lists as they were.
        if (bean == null) {
            showEmpty("暂无数据");
            return;
        }
        if (bean.getList() == null || bean.getList().isEmpty()) {
            // An empty page toasts only when lastId is non-empty: "0" on the first load or an item
            // id on load-more triggers the toast, while "" after a pull-to-refresh stays silent.
            if (!TextUtils.isEmpty(lastId)) showToast("没有更多了");
        } else {
            // The adapter receives the whole accumulated list; e.g. a first page of 10 followed by
            // another page of 10 gives upList 20 items.
            mDataList.addAll(bean.getList());
            mAdapter.upList(mDataList);
            if (mDataTop.isEmpty()) {
                mDataTop.addAll(bean.getTop());
                mAdapter.upTop(mDataTop);
            }
        }

    }

    @Override
    public void showErrMsg(String msg) {
        // Errors end both spinners and only show a toast; loaded items stay so the user can retry
        // or pull again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both lists are cleared before the new request, so the next non-empty page replaces them
        // and refills the top items; the adapter gets the lists again only when such a page
        // arrives.
        lastId = "";
        mDataTop.clear();
        mDataList.clear();
        presenter.getNewsList(mUid, lastId, "great");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no items loaded there is no id to page from, so the request is skipped and the
        // load-more spinner is ended.
        if (mDataList != null && !mDataList.isEmpty()) {
            // Pages from the last loaded item: if that item has id "57", the request carries
            // lastId "57" and "less".
            lastId = mDataList.get(mDataList.size() - 1).getM_NewsID();
            presenter.getNewsList(mUid, lastId, "less");
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItem(String m_newsid, String title, String describe, String img) {
        Bundle bundle = new Bundle();
        // The news id is appended to the page URL and lets the page be commented on; the other
        // extras feed the share action.
        bundle.putString("key_url", "http://app.example/news/?newsid=" + m_newsid);
        bundle.putString("NEWS_ID", m_newsid);
        bundle.putString("share_title", title);
        bundle.putString("share_content", describe);
        bundle.putString("share_img", img);
        openActivity(WebActivity.class, bundle);
    }
}
