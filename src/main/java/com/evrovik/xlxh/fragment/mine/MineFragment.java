/*
 * Shows the signed-in user's name and portrait from shared preferences, or a login prompt when no
 * user id is known, and routes taps on the tab's entries. The user entry asks MinePresenter for
 * the profile and, on success, opens the user info screen with it; failures arrive as a toast. The
 * view is refreshed on each resume and each time the tab becomes visible again.
 */
package com.evrovik.xlxh.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseFragment;
import com.example.core.contant.Constant;
import com.example.core.utils.SharePreferenceUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.circles.MyCirclesActivity;
import com.evrovik.xlxh.activity.mine.collect.MyCollectActivity;
import com.evrovik.xlxh.activity.mine.message.MessageActivity;
import com.evrovik.xlxh.activity.mine.setting.SettingActivity;
import com.evrovik.xlxh.activity.mine.userInfo.UserInfoActivity;
import com.evrovik.xlxh.bean.response.UserInfoBean;
import com.evrovik.xlxh.util.GlideUtils;

/**
 * The main screen's mine tab: the stored portrait and name (a tap logs in when logged out) and the
 * entries to user info, my collection, my circles, messages and settings.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        setTitleName("我的");
        // A main tab has no back button.
        setTitleLeftBtnVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the user id already held in mUid; it is re-read from preferences only in
        // onHiddenChanged.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing a hidden fragment does not call onResume, so the stored id is re-read here
            // to pick up a login or logout made while it was hidden.
            mUid = SharePreferenceUtil.get(mContext, Constant.UID, "").toString();
            showUser();
        }
    }

    private void showUser() {
        // An empty id means logged out: the name becomes a login prompt and the default portrait
        // is shown.
        if (TextUtils.isEmpty(mUid)) {
            tvName.setText("点击登录");
            imgPortrait.setImageResource(R.drawable.mine_portrait);
            return;
        }
        tvName.setText(SharePreferenceUtil.get(mContext, Constant.U_NAME, "").toString());
        String portrait = SharePreferenceUtil.get(mContext, Constant.U_PORTRAIT, "").toString();
        // With no stored portrait URL, the image view keeps what it already shows.
        if (!TextUtils.isEmpty(portrait)) {
            GlideUtils.loadImageViewCircle(portrait, imgPortrait);
        }
    }

    @OnClick({R.id.lin_user, R.id.tv_user_info, R.id.tv_collect, R.id.tv_circles, R.id.tv_message, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_user:
            case R.id.tv_user_info:
                // The profile request runs only when logged in; its result comes back through
                // getUserInfoSuc or showErrMsg.
                if (isLoggedIn(LoginActivity.class)) {
                    presenter.getUserInfo(mUid);
                }
                break;
            case R.id.tv_collect:
                openActivityIfLogined(MyCollectActivity.class, LoginActivity.class);
                break;
            case R.id.tv_circles:
                openActivityIfLogined(MyCirclesActivity.class, LoginActivity.class);
                break;
            // Messages and settings open without a login check.
            case R.id.tv_message:
                openActivity(MessageActivity.class);
                break;
            case R.id.tv_setting:
                openActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void getUserInfoSuc(UserInfoBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.USER_INFO_BEAN, dataBean);
        openActivity(UserInfoActivity.class, bundle);
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }
}
