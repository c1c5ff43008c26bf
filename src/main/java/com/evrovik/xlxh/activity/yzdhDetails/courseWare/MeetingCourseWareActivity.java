/*
 * Screen that lists the courseware of one meeting. initView shows the loading state and wires up
 * the list and the refresh layout. The presenter's onStart calls getIntentValue, which reads the
 * meeting id and title from the intent and requests the courseware. A non-empty reply is appended
 * to mData and pushed to the adapter; a missing or empty list shows the empty state instead.
 * Tapping an item opens either an image viewer or a document reader, depending on the type code
 * the adapter reports.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewActivity;
import com.evrovik.xlxh.activity.tbsReader.TbsReaderActivity;
import com.evrovik.xlxh.activity.yzdhDetails.courseWare.adapter.MeetingCourseWareAdapter;
import com.evrovik.xlxh.bean.response.MeetCourseWareBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingCourseWareActivity extends BaseActivity<CourseWarePresenter> implements
        CourseWareContract.View, OnRefreshLoadMoreListener, MeetingCourseWareAdapter.OnMeetingCourseWareListener {

    //intent值
    String meetId;
    String meetTitle;

    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //适配器
    MeetingCourseWareAdapter mAdapter;
    /**
     * Items are only ever appended here, never cleared, and the adapter is given this whole
     * accumulated list each time.
     */
    List<MeetCourseWareBean.ListBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meeting_course_ware;
    }

    @Override
    protected void initView() {
        setPageStateView();
        // Loading stays on screen until a reply arrives; showContent, showEmpty or the error path
        // then replaces it.
        showLoading();
        setTitleName("");

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The assignment inside the call keeps mAdapter pointing at the adapter the list actually
        // uses, so setListener on the next line reaches it.
        recycler.setAdapter(mAdapter = new MeetingCourseWareAdapter(mContext));
        mAdapter.setListener(this);

        // onRefresh and onLoadMore close both pull gestures at once, so pulling never reloads
        // data.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected CourseWarePresenter initPresenter() {
        return new CourseWarePresenter();
    }

    @Override
    public void getIntentValue() {
        meetId = getIntent().getStringExtra("MEET_ID");
        meetTitle = getIntent().getStringExtra("MEET_TITLE");
        tvCourseTitle.setText(meetTitle);
        // If the extra is absent, the meeting id is null and is passed on unchanged as the
        // request's meeting id.
        mPresenter.getMeetCourseWare(meetId);
    }

    @Override
    public void showErrMsg(String msg) {
        Log.e("lxx","87-->" + msg);
        // The error path swaps the loading state for content, then shows the message as a toast.
        showContent();
        showToast(msg);
    }

    @Override
    public void getMeetCourseWareSuc(MeetCourseWareBean bean) {
        // A null or empty list ends on the empty state and leaves mData and the adapter untouched.
        if (bean.getList() == null || bean.getList().isEmpty()){
            showEmpty("暂无课件",R.mipmap.icon_empty_course);
            return;
        }
        showContent();
        mData.addAll(bean.getList());
        // updata clears the adapter's own copy and refills it from mData, so the adapter mirrors
        // the whole accumulated list.
        mAdapter.updata(mData);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItem(int type, String urlPath) {
        Bundle bundle = new Bundle();
        // Type 0 comes from an item whose M_Type is IMG and shows that single URL in the photo
        // viewer. Type 1, used for every other kind, opens the document reader with the URL under
        // key_url. Any other value does nothing.
        if (type == 0){
            bundle.putStringArray("IMAGES_URL",new String[]{urlPath});
            bundle.putBoolean("IS_CLICK_FINISH",false);
            openActivity(PhotoViewActivity.class,bundle);
        } else if (type == 1){
            bundle.putString("key_url",urlPath);
            openActivity(TbsReaderActivity.class,bundle);
        }
    }
}
