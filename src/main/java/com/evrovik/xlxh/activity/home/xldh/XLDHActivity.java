/*
 * Shows a list of videos and opens the player screen for the one tapped. When the presenter
 * starts, it calls initRecycler, which sets up the list and adapter and then asks the presenter
 * for the videos. A successful result fills the adapter, and failures are shown as toasts. A
 * tapped row reports its video id through onItem, which puts the id into a Bundle and starts
 * XLDHVideoActivity.
 */
package com.evrovik.xlxh.activity.home.xldh;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.xldh.adapter.XLDHAdapter;
import com.evrovik.xlxh.activity.home.xldh.video.XLDHVideoActivity;
import com.evrovik.xlxh.bean.response.XLDHVideoListBean;

public class XLDHActivity extends BaseActivity<XLDHPresenter> implements XLDHContract.View, XLDHAdapter.XLDHListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    XLDHAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xldh;
    }

    @Override
    protected XLDHPresenter initPresenter() {
        return new XLDHPresenter();
    }

    @Override
    protected void initView() {
        setTitleName("杏林大汇");
    }

    @Override
    public void showErrMsg(String message) {
        showToast(message);
    }

    /** A request lost to the network comes here; with no page state, it is said as a refused one. */
    @Override
    public void showPrompt(String message) {
        super.showPrompt(message);
        showErrMsg(message);
    }

    @Override
    public void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is first assigned here, so getVideoListSucc must not run before initRecycler.
        recyclerView.setAdapter(mAdapter = new XLDHAdapter(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setListener(this);
        // The fetch comes last, after the adapter and the listener are set, so a reply always
        // finds them ready.
        mPresenter.getXLDHVideoList();
    }

    @Override
    public void getVideoListSucc(XLDHVideoListBean bean) {
        // A null list from the response just empties the list, because updata handles null.
        mAdapter.updata(bean.getList());
    }

    @Override
    public void onItem(String videoId) {
        Bundle bundle = new Bundle();
        // "videoId" is the key the receiving screen has to read the id under.
        bundle.putSerializable("videoId", videoId);
        openActivity(XLDHVideoActivity.class, bundle);
    }
}
