/*
 * Drives the registration screen. It prefills the phone field from the launching intent, enlarges
 * the phone and password text while each field has content, and routes clicks on back, get-code
 * and register. A get-code click runs checkPhone, which needs a network connection, a non-empty
 * phone and at least 11 characters before getCode starts the countdown view. A register click goes
 * straight to the presenter's getUserInfo.
 */
package com.evrovik.xlxh.activity.launcher.register2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.NetworkUtils;
import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_get_code)
    TimerTextView tvGetCode;

    /**
     * Starts as the value passed under "LOGIN_PHONE" and is replaced by the field text each time
     * checkPhone passes the network check.
     */
    String phone;

    @Override
    protected void initView() {
        //接收登陆页输入的手机号
        phone = getIntent().getStringExtra("LOGIN_PHONE");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so in either
        // case the field keeps its default size and text.
        if (!TextUtils.isEmpty(phone)) {
            // The watcher is attached only after this block, so setText here does not trigger it;
            // the size is therefore set by hand to match the watcher's non-empty size.
            editPhone.setTextSize(18);
            editPhone.setText(phone);
            // Puts the cursor after the last character; an 11-character number puts it at index
            // 11.
            editPhone.setSelection(phone.length());
        }
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any content gives size 18 and empty gives 15, so deleting the last digit drops
                // the text back to 15.
                if (!TextUtils.isEmpty(s.toString())) {
                    editPhone.setTextSize(18);
                } else {
                    editPhone.setTextSize(15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same 18/15 rule applies to the password field, independently of the phone
                // field.
                if (!TextUtils.isEmpty(s.toString())) {
                    editPwd.setTextSize(18);
                } else {
                    editPwd.setTextSize(15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }


    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_code:
                checkPhone();
                break;
            case R.id.tv_regist:
                // The presenter call takes no arguments, so the phone and password text are not
                // handed over from here.
                mPresenter.getUserInfo();
                break;
        }
    }


    @Override
    public void checkPhone() {
        // The network is checked first, so with no connection the network toast shows even when
        // the phone is blank.
        if (NetworkUtils.CheckConnection(mContext)) {
            phone = editPhone.getText().toString();
            if (phone.isEmpty()) {
                showToast("手机号不能为空");
                return;
            }
            // Only a lower bound on length is enforced: "1380013" (7 characters) is rejected,
            // while any text of 11 or more characters passes.
            if (phone.length() < 11) {
                showToast("手机号不能少于11位");
                return;
            }
            getCode();
        } else {
            showToast("网络不给力");
        }

    }

    @Override
    public void getCode() {
        // Only the countdown on the timer view is started; no request is made in this method.
        tvGetCode.start();
    }


}
