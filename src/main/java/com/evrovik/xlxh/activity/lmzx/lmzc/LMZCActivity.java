/*
 * Sets up a titled screen with a vertical list backed by LMZCAdapter, by overriding BaseActivity
 * hooks for the layout, the presenter and view setup. The adapter has no data source, so the list
 * always shows the same fixed rows, and showErr discards its message.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.lmzx.lmzc.adapter.LMZCAdapter;

/**
 * @describe 联盟章程
 */
public class LMZCActivity extends BaseActivity<LMZCPresenter> implements LMZCContract.View {

    LMZCAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        setTitleName("联盟章程");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Assigning inside the call keeps mAdapter pointing at the same adapter instance the list
        // uses.
        recyclerView.setAdapter(mAdapter = new LMZCAdapter());
    }

    @Override
    protected LMZCPresenter initPresenter() {
        return new LMZCPresenter();
    }

    @Override
    public void showErr(String msg) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lm_zhangcheng;
    }
}
