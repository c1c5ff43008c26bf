/*
 * Runs the phone-and-password login screen. getLocation fills the coordinate and address fields
 * and also saves them to shared preferences. checkInput later copies those fields, together with
 * the trimmed phone and password, into one LoginClass and passes it to the presenter. The
 * presenter answers through loginSuc, which saves the user data and closes the screen, or through
 * showErrorResp, which shows a toast. The register and forgot-password links carry the typed phone
 * number forward in a Bundle.
 */
package com.evrovik.xlxh.activity.launcher.login;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.LocationUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.forget.ForgetPwdActivity;
import com.evrovik.xlxh.activity.launcher.register.RegisterActivity;
import com.evrovik.xlxh.bean.request.LoginClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;

    /**
     * One request object is reused for every attempt; each submit overwrites all seven of its
     * fields.
     */
    LoginClass loginClass = new LoginClass();
    //纬度
    double lat;
    //经度
    double lng;
    /**
     * Last fix from LocationUtils, or null when none was available; lat and lng are copied from it
     * only when it is non-null.
     */
    Location location;
    LocationUtils locationUtils ;
    //省
    String province = "";
    /**
     * These address fields start as empty strings and keep their current values if the address
     * lookup in getLocation throws before reaching them.
     */
    String city = "";
    //县
    String featureName = "";
    //手机号码
    String phone = "";
    //密码
    String pwd = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The field grows to size 18 once it holds any character and returns to 15 when emptied;
        // spaces count as content because the text is not trimmed here.
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    editPhone.setTextSize(18);
                } else {
                    editPhone.setTextSize(15);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    editPwd.setTextSize(18);
                } else {
                    editPwd.setTextSize(15);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }


    @OnClick({R.id.img_back, R.id.lin_layout, R.id.tv_register, R.id.tv_forget, R.id.tv_login})
    public void onViewClicked(View view) {
        // A fresh Bundle is built on every click, though only the register and forget branches
        // fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;

            case R.id.lin_layout:
                //点击空白处关闭键盘
                KeyBoardUtils.hideKeyBoard(editPhone);
                break;

            case R.id.tv_register:
                //注册
                bundle.putString("LOGIN_PHONE", editPhone.getText().toString().trim());
                openActivity(RegisterActivity.class, bundle);
                break;

            case R.id.tv_forget:
                //忘记密码
                bundle.putString("LOGIN_PHONE", editPhone.getText().toString().trim());
                openActivity(ForgetPwdActivity.class, bundle);
                break;

            case R.id.tv_login:
                checkInput();
                break;
        }
    }

    @Override
    public void checkInput() {
        // Each check stops at its first failure with a toast. The phone only has to be at least 11
        // characters long, so "1380013800" (10 characters) is rejected while longer input passes.
        // The password must be at least 6 characters after trimming.
        phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (phone.length() < 11) {
            showToast("手机号位数不正确");
            return ;
        }

        pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return ;
        }

        if (pwd.length() < 6) {
            showToast("密码位数不正确");
            return ;
        }

        loginClass.setMobile(phone);
        loginClass.setPwd(pwd);
        // With no location fix, lat and lng are still the default 0.0, so the request carries
        // "0.0" for both.
        loginClass.setLat(String.valueOf(lat));
        loginClass.setLng(String.valueOf(lng));
        loginClass.setProvince(province);
        loginClass.setCity(city);
        loginClass.setCounty(featureName);

        // The call is asynchronous; the result comes back through loginSuc or showErrorResp.
        mPresenter.onLogin(loginClass);

    }

    @Override
    public void getLocation() {
        // Called from LoginPresenter.onStart. When there is no fix, the address lookup below still
        // runs with the current lat and lng.
        locationUtils = LocationUtils.getInstance(mContext);
        location = locationUtils.showLocation();
        if (location != null) {
             lng = location.getLongitude();
             lat = location.getLatitude();
            SharePreferenceUtil.put(this,"key_lng",lng);
            SharePreferenceUtil.put(this,"key_lat",lat);
        }
        Address address = null;
        // Any exception, including a null address, is caught and printed. Fields assigned before
        // the failure keep their new values.
        try {
            address = locationUtils.showAddress(lat,lng);
            province = address.getAdminArea();
            city = address.getLocality();
            featureName = address.getFeatureName();
            SharePreferenceUtil.put(this,"key_province",province);
            SharePreferenceUtil.put(this,"key_city",city);
            SharePreferenceUtil.put(this,"key_featurename",featureName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuc(UserInfoBean userInfoBean) {
        // This assumes getData() returns non-null. U_PHONE is read from the edit field as it
        // stands at this moment.
        SharePreferenceUtil.put(this,"IS_LOGIN",true);
        SharePreferenceUtil.put(this,"UID",userInfoBean.getData().getM_UID());
        SharePreferenceUtil.put(this,"U_NAME",userInfoBean.getData().getM_Name());
        SharePreferenceUtil.put(this,"U_PORTRAIT",userInfoBean.getData().getM_FaceImgURL());
        SharePreferenceUtil.put(this,"U_PHONE",editPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void showErrorResp(String msg) {
        showToast(msg);
    }
}
