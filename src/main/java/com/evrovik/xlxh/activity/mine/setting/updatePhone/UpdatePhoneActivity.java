/*
 * Lets the user move the account to a new phone number. The current number is prefilled from
 * shared preferences. Tapping get-code validates it and asks the presenter to text a verification
 * code to it, and the confirm button validates all three fields before submitting. Presenter
 * callbacks either start the countdown on the code button, save the new number and close the
 * screen, or show an error toast.
 */
package com.evrovik.xlxh.activity.mine.setting.updatePhone;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.NetworkUtils;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;

public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {


    @BindView(R.id.edit_phone_old)
    EditText editPhoneOld;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TimerTextView tvGetCode;
    @BindView(R.id.edit_phone_new)
    EditText editPhoneNew;
    /**
     * Current phone number; checkPhone overwrites it with the field's trimmed text, and both the
     * code request and the update use that value.
     */
    String phone;

    @Override
    protected void initView() {
        setTitleName("更改绑定");
        // Defaults to an empty string when nothing is stored, which leaves the field empty and the
        // cursor at 0.
        phone = SharePreferenceUtil.get(mContext, "U_PHONE", "").toString();
        editPhoneOld.setText(phone);
        editPhoneOld.setSelection(phone.length());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected UpdatePhonePresenter initPresenter() {
        return new UpdatePhonePresenter();
    }

    @Override
    public boolean checkPhone() {
        if (!NetworkUtils.CheckConnection(mContext)){
            showToast("网络不给力");
            return false;
        }
        phone = editPhoneOld.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast("请输入当前手机号");
            return false;
        }
        // Only a lower bound: 11 or more characters pass, and this code does not check that they
        // are digits.
        if (phone.length() < 11) {
            showToast("当前手机号位数不正确");
            return false;
        }
        return true;
    }
    @Override
    public void checkAll() {
        // checkPhone also refreshes phone, so the update sends whatever old number is in the field
        // now, not the prefilled one.
        if (!checkPhone()) {
            return;
        }
        String code = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // Codes shorter than 4 characters are rejected here; longer ones are left for the server
        // to judge.
        if (code.length() < 4) {
            showToast("验证码位数不正确");
            return;
        }
        String newPhone = editPhoneNew.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            showToast("请输入新手机号");
            return;
        }
        if (newPhone.length() < 11) {
            showToast("新手机号位数不正确");
            return;
        }
        mPresenter.updatePhone(mUid, phone,code, newPhone);
    }

    @Override
    public void getCodeSuc() {
        // The countdown starts only after the server accepts the code request.
        tvGetCode.start();
    }

    @Override
    public void updateSuc() {
        // The number is read again from the field at success time, so the stored value is the
        // field's current trimmed text.
        SharePreferenceUtil.put(mContext, "U_PHONE", editPhoneNew.getText().toString().trim());
        showToast("修改成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.tv_get_code, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The code is sent to the old number, taken from phone just after checkPhone
                // refreshed it.
                if (checkPhone()) {
                    mPresenter.sendSmsVerificationCode(phone);
                }
                break;
            case R.id.tv_regist:
                checkAll();
                break;
        }
    }
}
