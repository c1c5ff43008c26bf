/*
 * A screen that lists system messages with pull-to-refresh and paged loading, and marks a message
 * read when it is opened. MessagePresenter.onStart calls initRecycler, which reads the stored UID,
 * wires up MessageAdapter and requests the first page with an empty lastId. Each successful page
 * is appended to mData and the whole list is handed to the adapter. Refresh clears the list first,
 * and load more asks for items after the last item's ID. Tapping a row shows its content in a
 * dialog and remembers the row in curPos, and setReadMsgSuc later updates that row.
 */
package com.evrovik.xlxh.activity.mine.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.utils.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.mine.message.adapter.MessageAdapter;
import com.evrovik.xlxh.bean.response.MessageBean;
import com.evrovik.xlxh.view.dialog.DiaLogMessageRead;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, OnRefreshLoadMoreListener, MessageAdapter.OnMessageListener {

    /**
     * Paging cursor: empty means the first page, otherwise it holds the ID of the last message
     * already loaded.
     */
    String lastId = "";
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    MessageAdapter mAdapter;

    /**
     * All messages loaded so far across pages. The adapter receives this whole list after each
     * page.
     */
    List<MessageBean.DataBean> mData = new ArrayList<>();
    /**
     * Row of the most recently opened message, used when the read reply arrives. Opening another
     * row before that reply replaces it.
     */
    int curPos;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        setTitleName("系统消息");
        setPageStateView();
        showLoading();

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initRecycler() {
        // Falls back to an empty string when no UID is saved in shared preferences.
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new MessageAdapter(mUid));
        mAdapter.setListener(this);

        mPresenter.getMessages(mUid, lastId, "great");
    }

    @Override
    public void getMessageSuc(MessageBean messageBean) {
        showContent();
        // Both spinners are stopped on every reply, because this one callback serves the first
        // load, refresh and load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An empty page means there are no messages at all only when lastId is empty; after a load
        // more it just means the end was reached. Example: an empty first page shows the empty
        // state and disables both gestures.
        if (messageBean.getData() == null || messageBean.getData().isEmpty()) {
            if (TextUtils.isEmpty(lastId)) {
                showEmpty("暂无消息", R.mipmap.icon_empty_message);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else
                showToast("没有更多了");
            return;
        }

        // New items are appended, so refresh must clear mData before its request or the old items
        // would appear twice.
        mData.addAll(messageBean.getData());
        mAdapter.updata(mData);
    }

    @Override
    public void setReadMsgSuc() {
        mAdapter.updataOne(curPos);
    }

    @Override
    public void showErrMsg(String msg) {
        // Errors also stop both spinners, so the user can repeat the gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        lastId = "";
        mData.clear();
        mPresenter.getMessages(mUid, lastId, "great");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!mData.isEmpty()) {
            // Example: with 20 messages loaded, lastId becomes the 20th message's ID and the
            // request uses cmp "less".
            lastId = mData.get(mData.size() - 1).getM_SysMessageID();
            mPresenter.getMessages(mUid, lastId, "less");
        } else {
            // With nothing loaded there is no ID to page from, so the spinner is stopped at once.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItem(int pos, String mMsgID, String content) {
        DiaLogMessageRead dialog = new DiaLogMessageRead(mContext, content);
        dialog.show();
        curPos = pos;
        // The read request is sent only when a UID exists, but the dialog shows either way.
        if (!TextUtils.isEmpty(mUid))
            mPresenter.readMsg(mUid, mMsgID);
    }
}
