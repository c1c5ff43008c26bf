/*
 * Shows a meeting's comments in a list with pull-to-refresh and load-more, and posts new comments.
 * The presenter's onStart calls getIntentValue, which reads the meeting id and title and, for a
 * usable id, asks for the first page. Each reply reaches getMeetCommentSuc, which appends to mData
 * and hands the whole list to the adapter. onRefresh clears mData and lastId before asking again,
 * while onLoadMore takes lastId from the last comment held. A sent comment is built locally from
 * the stored user name and portrait and placed at the top, without asking the server again.
 */
package com.evrovik.xlxh.activity.yzdhDetails.commentMeeting;

import android.text.TextUtils;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.yzdhDetails.commentMeeting.adapter.MeetingCommentAdapter;
import com.evrovik.xlxh.bean.response.MeetingCommentBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingCommentActivity extends BaseActivity<MeetingCommentPresenter> implements MeetingCommentContract.View, OnRefreshLoadMoreListener {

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
    /**
     * meetId comes from the "MEET_ID" extra; when it is empty or "0" there is no meeting to load.
     */
    String meetId, meetTitle;
    MeetingCommentAdapter mAdapter;
    /**
     * Empty means the first page; load-more sets it to the id of the last comment held.
     */
    String lastId = "";
    /**
     * The activity's own copy of every comment shown. Its last element gives the load-more cursor,
     * and the adapter gets the full list after each page.
     */
    List<MeetingCommentBean.ListBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meeting_comment;
    }

    @Override
    protected void initView() {
        setPageStateView();
        // The loading view stays until showContent is called from getIntentValue, a reply or an
        // error.
        showLoading();
        setTitleName("");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps a separate list, which updata refills from mData.
        recycler.setAdapter(mAdapter = new MeetingCommentAdapter(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        KeyBoardUtils.hideKeyBoard(editInput);
    }

    @Override
    protected MeetingCommentPresenter initPresenter() {
        return new MeetingCommentPresenter();
    }

    @Override
    public void getIntentValue() {
        meetId = getIntent().getStringExtra("MEET_ID");
        meetTitle = getIntent().getStringExtra("MEET_TITLE");
        tvMeetTitle.setText(meetTitle);
        // An absent id or "0" skips the request, so the empty text shows at once and the list is
        // hidden.
        if (TextUtils.isEmpty(meetId) || meetId.equals("0")) {
            tvCommentNum.setText("暂无评论");
            tvEmpty.setVisibility(android.view.View.VISIBLE);
            refreshLayout.setVisibility(android.view.View.GONE);
            showContent();
        } else {
            // lastId is still "" at this point, so this asks for the first page.
            mPresenter.getMeetComment(meetId, lastId);
        }
    }

    @Override
    public void getMeetCommentSuc(MeetingCommentBean bean) {
        // Both spinners are finished because this one callback serves the first load, refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showContent();
        // A null list is treated the same as an empty one.
        if (bean.getList() == null || bean.getList().isEmpty()) {
            // A non-empty lastId means a later page, so an empty reply there only shows a toast.
            if (!TextUtils.isEmpty(lastId)) {
                showToast("没有更多了");
            } else {
                tvCommentNum.setText("暂无评论");
                tvEmpty.setVisibility(android.view.View.VISIBLE);
                refreshLayout.setVisibility(android.view.View.GONE);
            }
            return;
        }
        // Pages are appended. After onRefresh, mData is already cleared, so a refresh reply starts
        // the list over. For example, 20 held plus a page of 10 shows "目前共30条评论": the count is of
        // comments held, not a server total.
        mData.addAll(bean.getList());
        tvCommentNum.setText("目前共" + mData.size() + "条评论");
        tvEmpty.setVisibility(android.view.View.GONE);
        refreshLayout.setVisibility(android.view.View.VISIBLE);
        // updata replaces the adapter's list with the elements of mData, so both lists hold the
        // same rows.
        mAdapter.updata(mData);
    }

    @Override
    public void sendMeetCommentSuc() {
        // The send reply is not read, so the new row is built from local data and has no comment
        // id.
        MeetingCommentBean.ListBean bean = new MeetingCommentBean.ListBean();
        MeetingCommentBean.ListBean.UserBean user = new MeetingCommentBean.ListBean.UserBean();
        user.setM_Name(SharePreferenceUtil.get(this,"U_NAME","").toString());
        user.setM_FaceImgURL(SharePreferenceUtil.get(this,"U_PORTRAIT","").toString());
        // This must run before editInput is cleared further down.
        bean.setM_Content(editInput.getText().toString().trim());
        bean.setM_CreateTime(TimeUtils.getCurrentTimeStr());
        bean.setUser(user);
        // At the front of both lists, so the last comment held stays the paging cursor.
        mData.add(0, bean);
        // updataOne adds to the adapter's own list, which keeps it in step with mData without a
        // full updata.
        mAdapter.updataOne(bean);
        recycler.smoothScrollToPosition(0);
        tvCommentNum.setText("目前共" + mData.size() + "条评论");
        tvEmpty.setVisibility(android.view.View.GONE);
        refreshLayout.setVisibility(android.view.View.VISIBLE);
        editInput.setText("");
        KeyBoardUtils.hideKeyBoard(editInput);
    }

    @Override
    public void showErrMsg(String message) {
        // Ends the loading view and both spinners as getMeetCommentSuc does and shows the message.
        Log.e("lxx", "135-->" + message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showContent();
        showToast(message);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Input is trimmed, so whitespace-only text sends nothing.
        String str = editInput.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // When isLoggedIn returns false, nothing is sent.
        if (!isLoggedIn(LoginActivity.class)) {
            return;
        }
        // On success, sendMeetCommentSuc reads the input again to build the local row.
        mPresenter.sendMeetComment(mUid, meetId, str);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pages on from the last comment held; with none held the first page is asked again. Comments
        // sent here have no id yet: when only they are held, there is nothing older to ask for.
        if (!mData.isEmpty() && mData.get(mData.size() - 1).getM_CommentID() == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        if (!mData.isEmpty()) {
            // For example, if the held comments end with id "57", lastId becomes "57" and the next
            // request carries it.
            lastId = mData.get(mData.size() - 1).getM_CommentID();
        }
        mPresenter.getMeetComment(meetId, lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // lastId is reset before the request so getMeetCommentSuc treats the reply as a first
        // page, and an empty reply then shows the empty view instead of a toast.
        lastId = "";
        mData.clear();
        mPresenter.getMeetComment(meetId, lastId);
    }
}
