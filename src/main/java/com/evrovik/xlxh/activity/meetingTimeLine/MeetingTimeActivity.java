/*
 * Timeline screen that sets its title, calls setPageStateView and then attaches a vertical list
 * backed by MeetingTimeAdapter. initRecycler is exposed through the view contract, but here
 * initView runs it directly. Error messages from the presenter are shown as toasts.
 */
package com.evrovik.xlxh.activity.meetingTimeLine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.meetingTimeLine.adapter.MeetingTimeAdapter;

/**
 * @describe 大会时间轴
 */
public class MeetingTimeActivity extends BaseActivity<MeetingTimePresenter> implements MeetingTimeContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;


    MeetingTimeAdapter mAdapter;

    @Override
    protected void initView() {
        setTitleName("大会时间轴");
        setPageStateView();
        initRecycler();
    }

    @Override
    protected MeetingTimePresenter initPresenter() {
        return new MeetingTimePresenter();
    }


    @Override
    public void initRecycler() {
        // With nested scrolling off, the list does not dispatch its scrolling to a
        // nested-scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new MeetingTimeAdapter());
    }

    @Override
    public void showErr(String msg) {
        showToast(msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meeting_time;
    }
}
