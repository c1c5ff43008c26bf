/*
 * Transparent placeholder page for live play with a single close button that finishes the hosting
 * activity; it has no presenter and loads no data.
 */
package com.evrovik.xlxh.fragment.livePlay;

import android.graphics.Color;

import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.base.BasePresenter;
import com.evrovik.xlxh.R;

public class LivePlayEmptyFragment extends BaseFragment {

    @Override
    protected void initView() {
        // Transparent so whatever lies behind the page shows through.
        setBgColor(Color.TRANSPARENT);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_empty;
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        getActivity().finish();
    }
}
