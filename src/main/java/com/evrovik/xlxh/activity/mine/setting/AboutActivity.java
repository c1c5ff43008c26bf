/*
 * Shows an About screen titled "关于我们" with the app's version name after the prefix "当前版本". It has
 * no presenter, so initPresenter returns null.
 */
package com.evrovik.xlxh.activity.mine.setting;

import android.widget.TextView;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.VersionUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initView() {
        setTitleName("关于我们");
        tvVersion.setText("当前版本"+VersionUtils.getVersionName(mContext));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
