/*
 * Shows a paged list of comments for one chat entry, chosen by the E_CHAT_ID intent extra, with
 * pull-to-refresh and load-more. The presenter's start calls initBundle, which reads the user ID
 * and sends the first request. onRefresh clears the collected comments and asks again. onLoadMore
 * asks again using the ID of the last loaded comment. Every reply or error lands in getCommentsSuc
 * or showErrMsg, which stop the indicators and copy all of mData into the adapter.
 */
package com.evrovik.xlxh.activity.common.comment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.comment.adapter.CommonCommentAdapter;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;

import java.util.ArrayList;
import java.util.List;

public class CommonCommentActivity extends BaseActivity<CommonCommentPresenter> implements CommonCommentContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CommonCommentAdapter mAdapter;
    /**
     * Holds every comment loaded since the last refresh. Pages are appended here, and the full
     * list is copied into the adapter after each reply.
     */
    List<ChatCommentListBean.DataBean> mData=new ArrayList<>();
    /**
     * lastId is the paging cursor. It is unset for the first request, cleared on refresh, and set
     * to the last loaded comment's ID before each load-more.
     */
    String eChatId,lastId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_comment;
    }

    @Override
    protected void initView() {
        isSetBg = false;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.requestFocus();//保持页面在顶部
        recycler.setFocusable(false);
        initRecycler();
    }

    @Override
    protected CommonCommentPresenter initPresenter() {
        return new CommonCommentPresenter();
    }

    @Override
    public void initBundle() {
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
        eChatId=getIntent().getStringExtra("E_CHAT_ID");
        // Sends the first page request with cmp "great" while the cursor is still unset.
        mPresenter.getCommentList(mUid,eChatId,lastId,"great");
    }

    @Override
    public void initRecycler() {
        // With nested scrolling off and focus taken away from the list, the refresh layout keeps
        // focus.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new CommonCommentAdapter(mContext );
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void getCommentsSuc(ChatCommentListBean bean) {
        // Refresh is stopped in both branches. Load-more is stopped only after the adapter has the
        // new list.
        refreshLayout.finishRefresh();
        // An empty or null page stops both indicators; the list shows mData, which a refresh has
        // cleared.
        if(bean.getData()==null||bean.getData().isEmpty()){
            showToast("没有更多了");
            mAdapter.updata(mData);
            refreshLayout.finishLoadMore();
        }else {
            // Appended rather than replaced. After a refresh mData is empty, so this becomes page
            // one; after a load-more, 20 loaded plus 20 new gives 40 rows.
            mData.addAll(bean.getData());
            mAdapter.updata(mData);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrMsg(String msg) {
        // A failed page ends the indicators as a loaded one does; the list shows mData, which a
        // refresh has cleared.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mAdapter.updata(mData);
        showToast(msg);
    }

    /** A request lost to the network comes here; with no page state, it ends as a refused one. */
    @Override
    public void showPrompt(String message) {
        super.showPrompt(message);
        showErrMsg(message);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        // The slide-out transition is set right after super.finish. Every finish, including a tap
        // on the close image, leaves with this animation.
        super.finish();
        //向下滑出的动画
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no last ID to page from, so no request is sent and the
        // indicator stops at once.
        if(mData.isEmpty()) {
            showToast("没有更多了");
            refreshLayout.finishLoadMore();
        }else {
            // With 20 comments loaded, the ID of mData.get(19) becomes the cursor and is sent with
            // cmp "less".
            lastId = mData.get(mData.size() - 1).getM_EChatCommentID();
            mPresenter.getCommentList(mUid,eChatId,lastId,"less");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cursor and list are reset before the request, so the reply refills from empty. Until
        // that reply or an error arrives, the adapter still shows its own copy of the old rows.
        lastId="";
        mData.clear();
        mPresenter.getCommentList(mUid,eChatId,lastId,"great");
    }
}
