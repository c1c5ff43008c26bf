/*
 * Sign-up form for a meeting. The presenter's onStart calls getIntentValue, which reads the
 * meeting id, requests the meeting info and sets up the list; the info reply fills that list with
 * the meeting's M_Person entries, and tapping one opens the dialer with its phone number. The
 * submit button's selected state serves as its enabled flag, and afterTextChanged keeps it in step
 * with whether name and phone are both non-blank. A click then checks login and sends the form
 * through the presenter; success shows a toast and closes the screen.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.yzdhDetails.signUp.adapter.MeetingSignUpAdapter;
import com.evrovik.xlxh.bean.response.MeetInfoBean;

public class MeetingSignUpActivity extends BaseActivity<MeetingSignUpPresenter> implements MeetingSignUpContract.View, TextWatcher, MeetingSignUpAdapter.OnMeetingSignUpListener {

    //intent值
    String meetId;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_unit)
    EditText editUnit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    //适配器
    MeetingSignUpAdapter mAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meeting_sign_up;
    }

    @Override
    protected void initView() {
        setTitleName("");

        // Submit starts deselected, so clicks are ignored until afterTextChanged has seen text in
        // both name and phone.
        tvSubmit.setSelected(false);
        // editUnit has no watcher; its text is read only at submit.
        editName.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);


    }

    @Override
    protected MeetingSignUpPresenter initPresenter() {
        return new MeetingSignUpPresenter();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The selected state is the enable flag, so a click with a blank name or phone
                // stops here.
                if (!tvSubmit.isSelected())
                    return;
                // The request goes out only when isLoggedIn returns true. Name and phone are
                // trimmed before sending, while email and unit are sent exactly as typed.
                if (!isLoggedIn(LoginActivity.class)) return;
                //请求
                mPresenter.sendMeetSignUp(meetId,editName.getText().toString().trim(),editPhone.getText().toString().trim(),
                        editEmail.getText().toString(),editUnit.getText().toString());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every watched field runs this same check over both required fields, whichever one
        // changed, and trim makes whitespace-only text count as empty. Example: name "A" with
        // phone "  " gives deselected and the grey background.
        if (TextUtils.isEmpty(editName.getText().toString().trim()) ||
                TextUtils.isEmpty(editPhone.getText().toString().trim())){
            tvSubmit.setSelected(false);
            tvSubmit.setBackgroundColor(Color.parseColor("#dbdbdb"));
        }else {
            tvSubmit.setSelected(true);
            tvSubmit.setBackgroundColor(Color.parseColor("#3e59ff"));
        }
    }

    @Override
    public void getIntentValue() {
        meetId = getIntent().getStringExtra("MEET_ID");
        // The info request is sent before initRecycler creates the adapter that getMeetInfoSuc
        // writes into.
        mPresenter.getMeetInfo(meetId);

        initRecycler();
    }

    @Override
    public void initRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new MeetingSignUpAdapter());
        mAdapter.setListener(this);
    }

    @Override
    public void getMeetInfoSuc(MeetInfoBean bean) {
        // Replaces the list rows with the M_Person entries from the info block, so getInfo() must
        // be non-null here.
        mAdapter.updata(bean.getInfo().getM_Person());
    }

    @Override
    public void sendMeetSignUpSuc() {
        showToast("报名成功");
        // Closing the screen after success leaves no way to send the same form again from it.
        finish();
    }

    @Override
    public void showErr(String msg) {
        Log.e("lxx","137-->" + msg);
        showToast(msg);
    }

    /** A request lost to the network comes here; with no page state, it ends as a refused one. */
    @Override
    public void showPrompt(String message) {
        // The base behaviour runs first, then the message is also shown through showErr, the same
        // toast used for request errors.
        super.showPrompt(message);
        showErr(message);
    }

    @Override
    public void onItem(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phone));
        startActivity(intent);
    }
}
