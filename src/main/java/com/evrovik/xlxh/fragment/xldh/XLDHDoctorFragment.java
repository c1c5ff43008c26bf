/*
 * Shows a hospital and its experts from the XLDHVideoDetailsBean passed in the arguments under
 * "intro". The title, hospital name and brief go to text views, the doctor list goes to the
 * adapter, and the doctors' names are joined into one experts line. No presenter is used;
 * everything is read from the arguments once, in initView.
 */
package com.evrovik.xlxh.fragment.xldh;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseFragment;
import com.example.core.base.BasePresenter;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.videoxldh.intro.adapter.HospIntroduceAdapter;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

public class XLDHDoctorFragment extends BaseFragment {
    @BindView(R.id.tv_hosp_title)
    TextView tvHospTitle;
    @BindView(R.id.tv_hosp_details)
    TextView tvHospDetails;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_introduce)
    TextView tvTitleIntroduce;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_experts)
    TextView tvExperts;

    HospIntroduceAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hosp_introduce;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created because this screen makes no requests.
        return null;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter = new HospIntroduceAdapter(mContext));
        // Must run after the adapter is set, since getIntentValue hands the doctor list to
        // mAdapter.
        getIntentValue();

    }

    private void getIntentValue() {
        // Without an "intro" bean the views keep their layout text; getArguments() itself must not
        // be null here.
        if (null == getArguments().getSerializable("intro")) return;
        XLDHVideoDetailsBean mBean = (XLDHVideoDetailsBean) getArguments().getSerializable("intro");
        if (null == mBean) return;

        tvTitleIntroduce.setText(mBean.getM_Title());
        // The hospital name appears twice: after this prefix and again as the title of the
        // hospital block.
        tvHospital.setText("领衔单位：" + mBean.getM_HospitalName());

        tvHospTitle.setText(mBean.getM_HospitalName());
        tvHospDetails.setText(mBean.getM_HospitalBrief());

        // The list goes to the adapter even when it is null or empty; tvExperts is set only for a
        // non-empty list and otherwise keeps its layout text.
        mAdapter.updata(mBean.getM_DoctorList());
        if (null != mBean.getM_DoctorList() && !mBean.getM_DoctorList().isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (XLDHVideoDetailsBean.MDoctorListBean bean : mBean.getM_DoctorList()) {
                // Names are joined with "、" as in the video list; e.g. "A" and "B" become "A、B".
                if (buffer.length() > 0) {
                    buffer.append("、");
                }
                buffer.append(bean.getM_Name());
            }
            tvExperts.setText("参与专家：" + buffer);
        }


    }
}
