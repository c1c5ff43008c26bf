/*
 * Collects a union sign-up form (name, phone, email, unit, plus a province, city and district
 * chosen from a wheel picker) and submits it through the presenter. The activity watches name,
 * phone and email and marks the submit view selected only while name and phone are both non-blank
 * after trimming. A submit click while it is unselected is ignored. The picker opens at the last
 * chosen names, starting from the field defaults. On success it shows a toast and closes, and
 * errors are shown as toasts.
 */
package com.evrovik.xlxh.activity.lmzx.joinlm;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.widget.CityPickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.request.JoinLmClass;

/**
 * 加入联盟
 */

public class JoinLMActivity extends BaseActivity<JoinlmPresenter> implements TextWatcher, JoinlmContract.View {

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
    @BindView(R.id.tv_province)
    TextView tvProvince;
    /**
     * 省
     */
    private String mProvinceName = "北京市";
    /**
     * 市
     */
    private String mCityName = "北京市";
    /**
     * 区
     */
    private String mDistrict = "东城区";
    /**
     * These flags, the visible item count and the wheel type are passed unchanged to a new
     * CityConfig each time the picker opens.
     */
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;
    private boolean isDistrictCyclic = true;
    private boolean isShowGAT = true;
    int visibleItems = 5;
    /**
     * One picker per activity; the init call in initView must come before showCityPicker in wheel.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;

    @Override
    protected void initView() {
        setTitleName("加入联盟");
        mCityPickerView.init(this);
        // Submit starts unselected, so clicks do nothing until the watcher selects it.
        tvSubmit.setSelected(false);
        // Email is watched too, but only name and phone decide the selected state, and the unit
        // field is not watched.
        editName.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_join_lm;
    }

    @Override
    protected JoinlmPresenter initPresenter() {
        return new JoinlmPresenter();
    }

    @OnClick({R.id.tv_province, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                // The soft keyboard is hidden before the picker is shown.
                KeyBoardUtils.hideKeyBoard(tvProvince);
                wheel();
                break;
            case R.id.tv_submit:
                // The selected state works as the enabled flag, and only afterTextChanged sets it
                // to true.
                if (!tvSubmit.isSelected())
                    return;
                unionUnitSignUp();
                break;
        }
    }

    /**
     * 选择省市区
     */
    private void wheel() {
        // A new config is built on each open, so the wheels start at the most recently selected
        // province, city and district.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(visibleItems)
                .province(mProvinceName)
                .city(mCityName)
                .district(mDistrict)
                .provinceCyclic(isProvinceCyclic)
                .cityCyclic(isCityCyclic)
                .districtCyclic(isDistrictCyclic)
                .setCityWheelType(mWheelType)
                .setLineColor("#ebebeb")
                .setLineHeigh(1)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(isShowGAT)
                .build();
        mCityPickerView.setConfig(cityConfig);

        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Names are joined with no separator: province "A", city "B" and district "C" show
                // as "ABC".
                StringBuilder tip = new StringBuilder();
                // Each level is null-checked on its own, so a null district leaves mDistrict at
                // its previous value.
                if (province != null) {
                    tip.append(province.getName());
                    mProvinceName = province.getName();
                }
                if (city != null) {
                    tip.append(city.getName());
                    mCityName = city.getName();
                }
                if (district != null) {
                    tip.append(district.getName());
                    mDistrict = district.getName();
                }
                // The label shows the joined names, but the request is built from mProvinceName
                // and mCityName, not from this text.
                tvProvince.setText(tip.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after a change in any of the three watched fields and rechecks name and phone
        // together. Because of trim, a name of "  " counts as empty.
        if (!TextUtils.isEmpty(editName.getText().toString().trim()) &&
                !TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            tvSubmit.setSelected(true);
        } else {
            tvSubmit.setSelected(false);
        }
    }

    @Override
    public void unionUnitSignUp() {
        JoinLmClass jlc = new JoinLmClass();
        jlc.setUid(mUid);
        // Field text is sent as typed, untrimmed; mDistrict serves the picker only, and the
        // request carries just province and city.
        jlc.setUnitname(editUnit.getText().toString());
        jlc.setName(editName.getText().toString());
        jlc.setPhone(editPhone.getText().toString());
        jlc.setEmail(editEmail.getText().toString());
        jlc.setProvince(mProvinceName);
        jlc.setCity(mCityName);
        mPresenter.unionUnitSignUp(jlc);
    }

    @Override
    public void unionUnitSignUpSuc() {
        showToast("加入成功");
        // The screen closes once the success toast is shown.
        finish();
    }

    @Override
    public void showErr(String msg) {
        showToast(msg);
    }
}
