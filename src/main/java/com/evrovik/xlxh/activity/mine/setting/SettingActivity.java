/*
 * Settings screen. A tap on any of six rows goes through onViewClicked, which either opens another
 * screen or logs out. The logout row shows only when the stored "UID" preference is non-empty.
 * Password, phone and feedback open through openActivityIfLogined with LoginActivity as its second
 * argument. The agreement page and About open directly.
 */
package com.evrovik.xlxh.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.example.core.utils.SharePreferenceUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.setting.feedBack.FeedBackActivity;
import com.evrovik.xlxh.activity.mine.setting.updataPwd.UpdatePwdActivity;
import com.evrovik.xlxh.activity.mine.setting.updatePhone.UpdatePhoneActivity;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_exit)
    TextView tvExit;

    @Override
    protected void initView() {
        setTitleName("设置");
        // The "" default makes a missing UID key read as empty, which hides the logout row.
        mUid = SharePreferenceUtil.get(mContext,"UID","").toString();
        // Visibility is set only here, so it reflects the login state when the screen was built.
        tvExit.setVisibility(!TextUtils.isEmpty(mUid) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.tv_exit, R.id.tv_change_pwd,R.id.tv_quanxian, R.id.tv_change_phone, R.id.tv_help, R.id.tv_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit: {
                // Sets IS_LOGIN to false and blanks UID, name and portrait. With UID now "", the
                // empty-UID check in initView treats the user as logged out.
                SharePreferenceUtil.put(this, "IS_LOGIN", false);
                SharePreferenceUtil.put(this, "UID", "");
                SharePreferenceUtil.put(this, "U_NAME", "");
                SharePreferenceUtil.put(this, "U_PORTRAIT", "");
                showToast("退出成功");
                // Closing the screen right away means the logout row never shows after logout,
                // even though its visibility is not set again.
                finish();
                break;
            }
            case R.id.tv_change_pwd:
                openActivityIfLogined(UpdatePwdActivity.class, LoginActivity.class);
                break;
                case R.id.tv_quanxian:
                    Bundle bundle = new Bundle();
                    bundle.putString("key_url", "file:///android_asset/agreement.html");
                    bundle.putBoolean("key_assets", true);
                    openActivity(WebActivity.class, bundle);
                break;
            case R.id.tv_change_phone:
                openActivityIfLogined(UpdatePhoneActivity.class, LoginActivity.class);
                break;
            case R.id.tv_help:
                openActivityIfLogined(FeedBackActivity.class, LoginActivity.class);
                break;
            case R.id.tv_about_us:
                openActivity(AboutActivity.class);
                break;
        }
    }
}
