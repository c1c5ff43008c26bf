/*
 * Shows the lecturer's lives in a vertical list. initView shows the loading state, sets up the
 * adapter with this fragment as tap listener, and asks the presenter for the lives of the lecturer
 * passed in the arguments. The presenter answers through getLiveListSuc, which shows the content
 * and fills the adapter, or through showErrMsg, which shows a toast. A tap opens
 * VideoRecordActivity with the tapped entry's image and video URLs.
 */
package com.evrovik.xlxh.fragment.live.expert;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseFragment;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.liveOnly.VideoRecordActivity;
import com.evrovik.xlxh.bean.response.LiveListBean;
import com.evrovik.xlxh.bean.response.LivePersonBean;
import com.evrovik.xlxh.fragment.live.expert.adapter.ExpertAdapter;

/**
 * Lists the lives of the session's lecturer; a tap plays that live's recording.
 */
public class ExpertFragment extends BaseFragment<ExpertPresenter> implements ExpertContract.View, ExpertAdapter.OnExpertListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    ExpertAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_expert;
    }

    @Override
    protected void initView() {
        setPageStateView();
        showLoading();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter = new ExpertAdapter(mContext));
        mAdapter.setListener(this);
        // getArguments must be non-null here; if the person entry is absent, a null lpid is sent.
        LivePersonBean personBean = (LivePersonBean) getArguments().getSerializable("LiveListBean_ListBean_Person");
        presenter.getLiveList(personBean == null ? null : personBean.getM_LPID());
    }

    @Override
    public ExpertPresenter initPresenter() {
        return new ExpertPresenter();
    }

    @Override
    public void getLiveListSuc(LiveListBean bean) {
        showContent();
        mAdapter.updata(bean.getList());
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onItem(String bgUrl, String videoUrl) {
        Bundle bundle = new Bundle();
        // The image and video URL travel under the keys key_img and key_url.
        bundle.putString("key_img", bgUrl);
        bundle.putString("key_url", videoUrl);
        openActivity(VideoRecordActivity.class, bundle);
    }
}
