/*
 * Runs the registration screen. initView prefills the phone number passed from the login screen.
 * checkPhone validates the network and the phone, checkRegister validates the remaining fields,
 * and the presenter then sends the SMS code request or the registration request. The presenter
 * answers through getCodeSuc, which starts the countdown, registerSuc, which closes the screen, or
 * showErrorResp. The phone field is shared: checkPhone rewrites it each time, and the presenter
 * calls read it.
 */
package com.evrovik.xlxh.activity.launcher.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.NetworkUtils;
import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.WebActivity;
import com.evrovik.xlxh.util.verify.VerifyCodeView;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.v_code)
    VerifyCodeView vCode;
    @BindView(R.id.tv_get_code)
    TimerTextView tvGetCode;
    @BindView(R.id.cb_register)
    CheckBox cbRegister;
    /**
     * Starts as the intent extra, which may be null; each checkPhone call replaces it with the
     * trimmed text of the field.
     */
    String phone;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // The prefill runs before the watcher below is attached, so onTextChanged does not fire
        // for it. That is why the size is set to 18 by hand. setSelection puts the cursor after
        // the last character.
        phone = getIntent().getStringExtra("LOGIN_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            editPhone.setTextSize(18);
            editPhone.setText(phone);
            editPhone.setSelection(phone.length());
        }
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
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.img_back, R.id.lin_layout, R.id.tv_get_code, R.id.tv_regist, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;

            case R.id.lin_layout:
                //点击空白处关闭键盘
                KeyBoardUtils.hideKeyBoard(editPhone);
                break;

            // An SMS code is requested only after checkPhone passes. The countdown starts later,
            // in getCodeSuc, and only when the request succeeds.
            case R.id.tv_get_code:
                if (checkPhone()) {
                    mPresenter.sendSmsVerificationCode(phone);
                }
                break;

            case R.id.tv_regist:
                //注册
                checkRegister();
                break;

            case R.id.tv_agreement:
                //注册协议
                Bundle bundle = new Bundle();
                // Opens the agreement from the app's bundled assets; key_assets marks the URL as a
                // local asset for WebActivity.
                bundle.putString("key_url","file:///android_asset/agreement.html");
                bundle.putBoolean("key_assets",true);
                openActivity(WebActivity.class, bundle);
                break;
        }
    }

    /**
     * The network is checked first, so an offline device shows the network toast even when the
     * phone is empty. The method also stores the trimmed phone as a side effect.
     */
    @Override
    public boolean checkPhone() {
        if (!NetworkUtils.CheckConnection(mContext)) {
            showToast("网络不给力");
            return false;
        }
        phone = editPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast("手机号不能为空");
            return false;
        }

        if (phone.length() < 11) {
            showToast("手机号位数不正确");
            return false;
        }
        return true;
    }

    @Override
    public void checkRegister() {
        // Checks run in this order: phone, password of at least 6 characters, verification code of
        // at least 4 characters, then the agreement checkbox. For example, the password "12345"
        // stops here before the code is looked at.
        if (!checkPhone()) {
            return ;
        }

        String pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            return ;
        }

        if (pwd.length() < 6) {
            showToast("密码位数不正确");
            return ;
        }

        String code = vCode.getEditContent();
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return ;
        }
        if (code.length() < 4) {
            showToast("验证码位数不正确");
            return ;
        }

        if (!cbRegister.isChecked()) {
            showToast("请阅读和同意服务条款！");
            return ;
        }
        // phone here is the value checkPhone just stored.
        mPresenter.userRegister(phone,pwd,code);
    }

    @Override
    public void getCodeSuc() {
        // Starts the countdown on the get-code button.
        tvGetCode.start();
    }

    @Override
    public void registerSuc() {
        // finish returns to the screen that opened this one, usually the login screen.
        showToast("注册成功");
        finish();
    }

    @Override
    public void showErrorResp(String msg) {
        showToast(msg);
    }
}
