/*
 * Lists the user's chats page by page, with pull-to-refresh and load-more. getData reads the UID
 * from shared preferences and asks the presenter for the first page, with lastID "0". Replies
 * arrive in getChatListSuc, which appends them to mData and passes the whole list to the adapter.
 * Load-more sends the last loaded item's chat ID as the cursor, while refresh resets the cursor to
 * "0" and clears mData. Tapping a row opens CirclesDetailsActivity with that ID under E_CHAT_ID.
 */
package com.evrovik.xlxh.activity.mine.circles;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.details.CirclesDetailsActivity;
import com.evrovik.xlxh.activity.mine.circles.adapter.MyCirclesAdapter;
import com.evrovik.xlxh.bean.response.ChatListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的医聊
 */
public class MyCirclesActivity extends BaseActivity<MyCirclesPresenter> implements MyCirclesContract.View, MyCirclesAdapter.MyCirclesListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    MyCirclesAdapter mAdapter;
    /**
     * "0" asks for the first page; any other value is the chat ID of the last item already loaded.
     */
    String lastID = "0";
    /**
     * Accumulates every page since the last refresh, and the adapter receives this whole list each
     * time.
     */
    List<ChatListBean.DataBean> mData = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleName("我的医聊");
        setPageStateView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initRecycler();
    }

    @Override
    protected MyCirclesPresenter initPresenter() {
        return new MyCirclesPresenter();

    }

    @Override
    public void getData() {
        // mUid is kept so the refresh and load-more handlers reuse it without reading preferences
        // again.
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        mPresenter.getChatList(mUid, lastID);
    }

    @Override
    public void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new MyCirclesAdapter(mContext));
        mAdapter.setListener(this);
    }

    @Override
    public void getChatListSuc(ChatListBean bean) {
        refreshLayout.finishRefresh();
        // A null or empty page means two different things. On the first page the user has no chats
        // at all, so the empty state is shown and both gestures are turned off. On a later page it
        // only means the end of the list was reached.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            if (lastID.equals("0")) {
                showEmpty("暂无医聊", R.mipmap.icon_empty_circles);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                showToast("没有更多了");
            }
            // finishLoadMore runs on both branches so the load-more spinner is stopped either way.
            refreshLayout.finishLoadMore();
            return;
        }

        // For example, with 20 chats loaded and a next page of 20, mData grows to 40 and the
        // adapter gets all 40.
        mData.addAll(bean.getData());
        mAdapter.updata(mData);
        refreshLayout.finishLoadMore();
        showContent();
    }

    @Override
    public void showErrMsg(String msg) {
        // Both spinners are stopped because the failed request may have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onItem(String ID) {
        Bundle bundle = new Bundle();
        bundle.putString("E_CHAT_ID", ID);
        openActivity(CirclesDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next-page cursor is the ID of the last item in mData; with nothing loaded there is
        // no cursor, so the load-more spinner is just stopped.
        if (mData.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // For example, if the last loaded chat has ID 57, the next request sends lastid 57.
        lastID = mData.get(mData.size() - 1).getM_EChatID();
        mPresenter.getChatList(mUid, lastID);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastID = "0";
        // Clearing mData before the request makes the reply the whole list rather than an addition
        // to the old pages.
        mData.clear();
        mPresenter.getChatList(mUid, lastID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_circles;
    }
}
