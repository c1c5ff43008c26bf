/*
 * Shows the videos of one meeting as a pull-to-refresh list that loads more pages on demand. The
 * meeting id and title arrive as intent extras. The presenter asks for pages keyed by the id of
 * the last loaded video, and each answer is appended to the activity's own list before the whole
 * list goes to the adapter. Tapping a row opens the player screen with that row's image and video
 * URLs.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.liveOnly.VideoRecordActivity;
import com.evrovik.xlxh.activity.yzdhDetails.video.adapter.MeetingVideoListAdapter;
import com.evrovik.xlxh.bean.response.MeetingVideoListBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingVideoListActivity extends BaseActivity<MeetingVideoListPresenter> implements MeetingVideoListContract.View, OnRefreshLoadMoreListener, MeetingVideoListAdapter.OnMeetingVideoListListener {
    /**
     * Paging cursor sent with each request: empty for the first page, otherwise the video id of
     * the last item loaded.
     */
    String lastId = "";
    String meetId;
    String meetTitle;

    @BindView(R.id.tv_meet_title)
    TextView tvMeetTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MeetingVideoListAdapter mAdapter;

    /**
     * Holds every row loaded so far across pages; after each page the adapter copies all of it.
     */
    List<MeetingVideoListBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void initView() {
        setPageStateView();
        showLoading();
        setTitleName("");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new MeetingVideoListAdapter(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setListListener(this);
    }

    @Override
    protected MeetingVideoListPresenter initPresenter() {
        return new MeetingVideoListPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meeting_video_list;
    }

    /**
     * Runs from the presenter's onStart: it reads the extras, shows the title and asks for the
     * first page with the empty cursor.
     */
    @Override
    public void getIntentValue() {
        meetId = getIntent().getStringExtra("MEET_ID");
        meetTitle = getIntent().getStringExtra("MEET_TITLE");
        tvMeetTitle.setText(meetTitle);
        mPresenter.getMeetVideo(mUid,meetId,lastId);
    }

    @Override
    public void getMeetVideoSuc(MeetingVideoListBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A non-empty page is appended. An empty page means the end of the list when a cursor was
        // sent. With no cursor it means the meeting has no videos, so the empty state is shown
        // with the video placeholder icon.
        if (bean.getList() != null && !bean.getList().isEmpty()){
            showContent();
            mData.addAll(bean.getList());
            mAdapter.updata(mData);
        }else{
            if (!TextUtils.isEmpty(lastId)){
                showToast("没有更多了");
            }else{
                showEmpty("暂无视频",R.mipmap.icon_empty_video);
            }
        }
    }

    @Override
    public void showErrMsg(String msg) {
        // The spinners and the loading view end as in getMeetVideoSuc, and the message is shown.
        Log.e("lxx","102-->"+msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showContent();
        showToast(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded the cursor stays as it is.
        if (!mData.isEmpty()) {
            // For example, if the last loaded item has video id 42, the next request asks for the
            // page after 42.
            lastId = mData.get(mData.size() - 1).getM_VideoID();
        }
        mPresenter.getMeetVideo(mUid,meetId,lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the cursor and drops the loaded rows, so the answer starts a fresh list instead
        // of being appended.
        lastId = "";
        mData.clear();
        mPresenter.getMeetVideo(mUid,meetId,lastId);
    }

    @Override
    public void onItem(String imageUrl,String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("key_img",imageUrl);
        bundle.putString("key_url",videoUrl);
        openActivity(VideoRecordActivity.class,bundle);
    }
}
