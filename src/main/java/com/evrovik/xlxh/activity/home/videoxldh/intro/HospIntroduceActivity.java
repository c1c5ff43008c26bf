package com.evrovik.xlxh.activity.home.videoxldh.intro;

import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.fragment.xldh.XLDHDoctorFragment;

/**
 * The hospital and expert introduction of one video ("intro" extra), opened from the bottom; it
 * shows the same page as the video screen's doctor tab.
 */
public class HospIntroduceActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hosp_introduce_frame;
    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter; the screen only hosts the fragment.
        return null;
    }

    @Override
    protected void initView() {
        XLDHDoctorFragment fragment = new XLDHDoctorFragment();
        // All of the activity's extras, including "intro", go to the fragment unchanged.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
    }
}
