/*
 * Lists the comments on one news item and lets a logged-in user post a new one. The presenter's
 * onStart calls getIntentValue, which either shows the empty state at once or asks for the first
 * page. Replies come back through getNormalCommentSuc or showErrMsg. Loaded comments accumulate in
 * mData, which is handed whole to the adapter, and the count text is recomputed from mData's size
 * each time. Pull-to-refresh clears mData and lastId and loads again from the start.
 */
package com.evrovik.xlxh.activity.comment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.comment.adapter.NormalCommentAdapter;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.response.NormalCommentBean;

import java.util.ArrayList;
import java.util.List;

public class NormalCommentActivity extends BaseActivity<NormalCommentPresenter> implements NormalCommentContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_meet_title)
    TextView tvMeetTitle;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.lin_comment)
    LinearLayout linComment;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    String newsTitle;
    String newsID;
    /**
     * Paging cursor sent with each load; empty means the first page, and whether it is empty
     * decides what an empty reply shows.
     */
    String lastId = "";
    List<NormalCommentBean.ListBean> mData = new ArrayList<>();
    NormalCommentAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_normal_comment;
    }

    @Override
    protected void initView() {
        setPageStateView();
        // The loading page stays until showContent runs, either in a reply handler or in the
        // empty-id branch.
        showLoading();
        setTitleName("");

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new NormalCommentAdapter(mContext));

        refreshLayout.setOnRefreshLoadMoreListener(this);

        KeyBoardUtils.hideKeyBoard(editInput);
    }

    @Override
    protected NormalCommentPresenter initPresenter() {
        return new NormalCommentPresenter();
    }

    @Override
    public void getIntentValue() {
        newsID = getIntent().getStringExtra("NEWS_ID");
        newsTitle = getIntent().getStringExtra("MEET_TITLE");
        tvMeetTitle.setText(newsTitle);
        // TextUtils.isEmpty also covers a missing extra, so equals never runs on null; an id of
        // "0" is treated like no id, and no request is made.
        if (TextUtils.isEmpty(newsID) || newsID.equals("0")) {
            tvCommentNum.setText("暂无评论");
            tvEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            showContent();
        } else {
            mPresenter.getNormalComment(newsID, lastId);
        }
    }

    @Override
    public void getNormalCommentSuc(NormalCommentBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showContent();

        // A non-empty page is appended, not substituted, so a refresh relies on onRefresh having
        // cleared mData first.
        if (null != bean.getList() && !bean.getList().isEmpty()) {
            mData.addAll(bean.getList());
            tvCommentNum.setText("目前共" + mData.size() + "条评论");
            tvEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mAdapter.updata(mData);
        } else {
            // Empty reply: with a cursor set it only reports the end of the list; without one it
            // means the item has no comments at all.
            if (!TextUtils.isEmpty(lastId)) {
                showToast("没有更多了");
            } else {
                tvCommentNum.setText("暂无评论");
                tvEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void sendNormalCommentSuc(String content) {
        // Builds the new comment locally from stored user name, portrait and the text sent,
        // without reloading from the server.
        NormalCommentBean.ListBean bean = new NormalCommentBean.ListBean();
        NormalCommentBean.ListBean.UserBean user = new NormalCommentBean.ListBean.UserBean();
        user.setM_Name(SharePreferenceUtil.get(NormalCommentActivity.this, "U_NAME", "").toString());
        user.setM_FaceImgURL(SharePreferenceUtil.get(NormalCommentActivity.this, "U_PORTRAIT", "").toString());
        // The text sent, not the input box, which may have changed while the request ran.
        bean.setM_Content(content);
        bean.setM_CreateTime(TimeUtils.getCurrentTimeStr());
        bean.setUser(user);
        // Added to mData so later counts include it, while the adapter gets only this one bean
        // through updataOne.
        mData.add(bean);
        mAdapter.updataOne(bean);
        recycler.smoothScrollToPosition(0);
        tvCommentNum.setText("目前共" + mData.size() + "条评论");
        tvEmpty.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        editInput.setText("");
        KeyBoardUtils.hideKeyBoard(editInput);
    }

    @Override
    public void showErrMsg(String message) {
        Log.e("lxx", "135-->" + message);
        // A failed load ends the spinners and the loading page as a loaded one does; after a
        // refresh the list shows mData, which onRefresh has cleared.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            mAdapter.updata(mData);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showContent();
        showToast(message);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = editInput.getText().toString().trim();
        // Blank or whitespace-only input sends nothing.
        if (TextUtils.isEmpty(content))
            return;

        // Stops here when isLoggedIn reports false; mUid is the user id sent with the comment.
        if (!isLoggedIn(LoginActivity.class))
            return;
        mPresenter.sendNormalComment(mUid, newsID, content);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more spinner at once without a request, so the list grows only by
        // refreshing or posting.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both are cleared before the request so that its reply rebuilds the list from the first
        // page instead of appending to the old one.
        lastId = "";
        mData.clear();
        mPresenter.getNormalComment(newsID, lastId);
    }
}
