/*
 * Password reset screen. The phone field can be prefilled from the launch intent. Clicks are
 * routed by view id: the code button validates the phone and asks the presenter to send an SMS,
 * and the finish button validates phone, password and code before calling resetPWd. The presenter
 * reports back through getCodeSuc, resetSuc or showError. The phone field is shared state:
 * checkPhone stores the trimmed input in it, and checkReset then passes that stored value.
 */
package com.evrovik.xlxh.activity.launcher.forget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.NetworkUtils;
import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.verify.VerifyCodeView;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.v_code)
    VerifyCodeView vCode;
    @BindView(R.id.tv_get_code)
    TimerTextView tvGetCode;
    /**
     * Holds the intent's prefill first and is overwritten by each checkPhone call.
     */
    String phone;


    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("LOGIN_PHONE");

        // The larger size is used for entered text; 15 is used when a field is empty, as in both
        // watchers below.
        if (!TextUtils.isEmpty(phone)) {
            editPhone.setTextSize(18);
            editPhone.setText(phone);
            // Puts the cursor after the prefilled number instead of at the start.
            editPhone.setSelection(phone.length());
        }

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    editPhone.setTextSize(18f);
                } else {
                    editPhone.setTextSize(15f);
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
                if (!TextUtils.isEmpty(s.toString())) {
                    editPwd.setTextSize(18f);
                } else {
                    editPwd.setTextSize(15f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.tv_finish, R.id.lin_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (checkPhone()) {
                    // The number is read and trimmed again here rather than taken from the phone
                    // field, although checkPhone has just stored the same value.
                    mPresenter.sendSmsVerificationCode(editPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_finish:
                checkReset();
                break;
            case R.id.lin_layout:
                KeyBoardUtils.hideKeyBoard(editPhone);
                break;
        }
    }

    @Override
    public boolean checkPhone() {
        // The network check comes before any input check, so with no connection the user sees only
        // the network toast even when the number is empty.
        if (!NetworkUtils.CheckConnection(mContext)) {
            showToast("网络不给力");
            return false;
        }
        phone = editPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast("手机号不能为空");
            return false;
        }
        // Only a minimum is enforced: 10 digits are rejected, but 12 pass.
        if (phone.length() < 11) {
            showToast("手机号位数不正确");
            return false;
        }
        return true;
    }


    @Override
    public void checkReset() {
        // Must run first, because it refreshes the phone field that resetPWd receives below.
        if (!checkPhone()) {
            return;
        }
        String pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            return;
        }
        // For example, "12345" is five characters and is rejected with the length message.
        if (pwd.length() < 6) {
            showToast("密码位数不正确");
            return;
        }
        String code = vCode.getEditContent();
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // Codes of four or more characters pass, with no upper bound checked here.
        if (code.length() < 4) {
            showToast("验证码位数不正确");
            return;
        }
        mPresenter.resetPWd(phone,pwd,code);
    }

    @Override
    public void getCodeSuc() {
        // Called only on the presenter's success callback, so a failed send does not start the
        // timer view.
        tvGetCode.start();
    }

    @Override
    public void resetSuc() {
        showToast("设置成功");
        // Closing the screen after the toast returns the user to whatever screen opened it.
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
