/*
 * Lists and posts comments for a live session. Comments load in pages keyed by lastId: "0" asks
 * for the first page, and load more sends the id of the last comment held. Each reply is appended
 * to mData, and the whole list is handed to the adapter. Pull to refresh resets lastId and clears
 * mData before reloading. A sent comment is not fetched back from the server; on success it is
 * built here from the stored user name and portrait and put at the top.
 */
package com.evrovik.xlxh.fragment.live.discuss;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.response.LiveCommentListBean;
import com.evrovik.xlxh.fragment.live.discuss.adapter.LiveDiscussAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveDiscussFragment extends BaseFragment<LiveDiscussPresenter> implements LiveDiscussContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.edit_input)
    EditText editInput;

    LiveDiscussAdapter mAdapter;
    /**
     * The full list held so far; each page is appended and the whole list is passed to the
     * adapter.
     */
    List<LiveCommentListBean.ListBean> mData = new ArrayList<>();
    /**
     * "0" marks the first page. getLiveCommentSuc uses it to tell an empty first page from the end
     * of the list.
     */
    String lastId = "0";
    String liveId;
    /**
     * Holds the text that was sent, so the local comment built on success shows it.
     */
    String content;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_discuss;
    }


    @Override
    protected void initView() {
        setPageStateView(refreshLayout);
        showLoading();
        liveId = getArguments().getString("KEY_LIVE_ID");
        presenter.getLiveComment(liveId, lastId);
        initRecycler();
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }


    @Override
    public LiveDiscussPresenter initPresenter() {
        return new LiveDiscussPresenter();
    }


    @Override
    public void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new LiveDiscussAdapter(mContext));
    }

    @Override
    public void getLiveCommentSuc(LiveCommentListBean bean) {
        showContent();
        // The same callback serves the first load, refresh and load more, so both indicators are
        // finished whichever one is running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if( bean.getList() == null || bean.getList().isEmpty() ){
            // An empty reply with lastId "0" shows the empty state; with any other lastId it only
            // shows a toast, and the comments already listed stay.
            if( !lastId.equals("0")){
                showToast("没有更多了");
            }else{
                showEmpty("暂无评论",R.mipmap.icon_empty_comment);
            }
            return;
        }
        // Appending is safe on refresh because onRefresh cleared mData before the request.
        mData.addAll(bean.getList());
        mAdapter.updata(mData);
    }

    @Override
    public void sendLiveComment() {
        content = editInput.getText().toString().trim();
        // Input that is blank after trimming sends nothing.
        if( TextUtils.isEmpty(content) ){
            return;
        }
        // Sending stops here when isLoggedIn returns false.
        if( !isLoggedIn(LoginActivity.class)){
            return;
        }

        presenter.OnSendLiveComment( mUid, liveId, content);
    }

    @Override
    public void onSendLiveCommentSuc() {
        //手动添加刚发送的评论
        LiveCommentListBean.ListBean _bean= new LiveCommentListBean.ListBean();
        LiveCommentListBean.ListBean.UserBean _userBean = new LiveCommentListBean.ListBean.UserBean();
        _bean.setM_UID(mUid);
        _userBean.setM_Name(SharePreferenceUtil.get(mContext,"U_NAME","").toString());
        _userBean.setM_FaceImgURL(SharePreferenceUtil.get(mContext,"U_PORTRAIT","").toString());
        _bean.setM_Content(content);
        _bean.setM_CreateTime(TimeUtils.getCurrentTimeStr());
        _bean.setUser(_userBean);
        // mData gets the same item at index 0 that the adapter gets, so the held list matches what
        // is shown.
        mData.add(0, _bean);
        mAdapter.updataOne(_bean);
        recycler.smoothScrollToPosition(0);
        // If this was the first comment, showContent replaces the empty state.
        showContent();
        // The input is cleared once the sent text is shown as the local comment.
        editInput.setText("");
        KeyBoardUtils.hideKeyBoard(editInput);
    }

    @Override
    public void showErrMsg(String msg) {
        // Either indicator may be running when a request fails, so both are finished.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showToast(msg);
    }

    @OnClick({R.id.tv_submit, R.id.frame_layout})
    public void onViewClicked(View view) {
        // Both bound views hide the keyboard, but only the submit button sends. A tap on the frame
        // layout just dismisses the keyboard.
        KeyBoardUtils.hideKeyBoard(editInput);
        switch (view.getId()) {
            case R.id.tv_submit:
                sendLiveComment();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more asks for the comments older than the last one shown. With none shown, or only
        // ones sent here (they have no id yet), there is nothing older to ask for.
        if (mData.isEmpty() || mData.get(mData.size() - 1).getM_CommentID() == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Example: if the last held comment has id "57", the next request asks for comments after
        // "57".
        lastId = mData.get(mData.size() - 1).getM_CommentID();
        presenter.getLiveComment(liveId, lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "0";
        // Clearing before the request makes the reply replace the list instead of adding to it.
        mData.clear();
        presenter.getLiveComment(liveId, lastId);
    }
}
