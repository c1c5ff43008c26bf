/*
 * Lets a signed-in user change their password. Each of the two password fields has an eye icon
 * that switches it between masked and plain text. The finish button validates the input and passes
 * it to UpdatePwdPresenter. The presenter answers through updateSuc, which closes the screen, or
 * showError, which only shows a toast.
 */
package com.evrovik.xlxh.activity.mine.setting.updataPwd;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.NetworkUtils;
import com.evrovik.xlxh.R;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {


    @BindView(R.id.edit_pwd_old)
    EditText editPwdOld;
    @BindView(R.id.edit_pwd_new)
    EditText editPwdNew;
    @BindView(R.id.img_old)
    ImageView imgOld;
    @BindView(R.id.img_new)
    ImageView imgNew;
    /**
     * Hold the values checkPwd last read from the two fields; they do not follow later typing.
     */
    String pwdOld, pwdNew;

    @Override
    protected void initView() {
        setTitleName("修改密码");
    }

    @Override
    protected UpdatePwdPresenter initPresenter() {
        return new UpdatePwdPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void checkPwd() {
        // The network is checked before the fields, so an offline user sees the network toast even
        // when both fields are empty.
        if (!NetworkUtils.CheckConnection(mContext)){
            showToast("网络不给力");
            return;
        }
        pwdOld = editPwdOld.getText().toString();
        pwdNew = editPwdNew.getText().toString();
        // Only emptiness is checked and the text is not trimmed, so a password made of spaces
        // reaches the presenter.
        if (TextUtils.isEmpty(pwdOld)) {
            showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            showToast("请输入新密码");
            return;
        }
        // mUid comes from the base activity; the result arrives later through updateSuc or
        // showError.
        mPresenter.updatePwd(mUid, pwdOld, pwdNew);
    }

    @Override
    public void updateSuc() {
        showToast("修改成功");
        // Closing the screen on success means the same change cannot be submitted twice from here.
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    // Toggles between visible text-password and hidden text-password input
    @OnClick({R.id.tv_finish, R.id.img_old, R.id.img_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_old:
                // The icon's selected state decides visibility: selected means plain text,
                // unselected means masked.
                imgOld.setSelected(!imgOld.isSelected());
                editPwdOld.setInputType(imgOld.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back at the end of the
                // typed text.
                editPwdOld.setSelection(editPwdOld.getText().length());
                break;
            case R.id.img_new:
                imgNew.setSelected(!imgNew.isSelected());
                editPwdNew.setInputType(imgNew.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editPwdNew.setSelection(editPwdNew.getText().length());
                break;
            case R.id.tv_finish:
                checkPwd();
                break;
        }
    }
}
