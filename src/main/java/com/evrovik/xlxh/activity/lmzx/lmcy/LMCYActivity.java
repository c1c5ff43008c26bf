/*
 * Shows union members in a four-column grid. initView sets the title, builds the grid and adapter,
 * then asks the presenter for the list. The presenter calls back getUnionListSuc, which hands the
 * list to the adapter, or showErr, which shows the message as a toast.
 */
package com.evrovik.xlxh.activity.lmzx.lmcy;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.UnionListBean;
import com.evrovik.xlxh.fragment.lmzx.adapter.LMZXThreeAdapter;

/**
 * 联盟成员: every member unit, four to a row.
 */
public class LMCYActivity extends BaseActivity<LMCYPresenter> implements LMCYContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    LMZXThreeAdapter mAdapter;

    @Override
    protected void initView() {
        setTitleName("联盟成员");
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mAdapter = new LMZXThreeAdapter(mContext));
        // The request is sent after the adapter exists, because the success callback writes
        // straight into mAdapter.
        mPresenter.getUnionList(mUid);
    }

    @Override
    protected LMCYPresenter initPresenter() {
        return new LMCYPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lmcy;
    }

    @Override
    public void getUnionListSuc(UnionListBean bean) {
        // Replaces whatever the adapter held with this response's list.
        mAdapter.update(bean.getList());
    }

    @Override
    public void showErr(String msg) {
        showToast(msg);
    }
}
