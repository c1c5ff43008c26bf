package com.evrovik.xlxh.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.AdvBean;
import com.evrovik.xlxh.bean.response.VersionBean;
import com.evrovik.xlxh.fragment.circle.CirclesFragment;
import com.evrovik.xlxh.fragment.home2.HomeFragment;
import com.example.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the tab pages above a bottom tab bar. Tabs switch by hiding and showing their
 * fragments, so a page keeps its state and gets onHiddenChanged. Each tab fragment is added with
 * addTab in initTabs once its part is in the build.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private LinearLayout linTab;
    private final List<Fragment> tabFragments = new ArrayList<>();
    private int currentTab = -1;
    /**
     * True when the user came here from the guide (the first run).
     */
    private boolean fromGuide;

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initBundle() {
        Bundle bundle = getIntent().getExtras();
        fromGuide = bundle != null && bundle.containsKey("abc");
    }

    @Override
    protected void initView() {
        linTab = findViewById(R.id.lin_tab);
        setTitleName(getString(R.string.app_name));
        setTitleLeftBtnVisibility(View.GONE);
        initTabs();
        if (!tabFragments.isEmpty()) {
            switchTab(0);
        }
    }

    private void initTabs() {
        addTab("首页", new HomeFragment());
        addTab("医聊", new CirclesFragment());
    }

    private void addTab(String title, Fragment fragment) {
        final int index = tabFragments.size();
        tabFragments.add(fragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).hide(fragment).commitNow();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(index);
            }
        });
        linTab.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    private void switchTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabFragments.get(currentTab));
        }
        transaction.show(tabFragments.get(index)).commit();
        currentTab = index;
        for (int i = 0; i < linTab.getChildCount(); i++) {
            ((TextView) linTab.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.color_main : R.color.color_tab_normal));
        }
    }

    /**
     * Hides the tab bar while a tab covers the screen (CirclesFragment's writing page).
     */
    public void setTabLayoutVisibility(int visibility) {
        linTab.setVisibility(visibility);
    }

    @Override
    public void getAdv() {
    }

    @Override
    public void getAdvSuc(AdvBean advBean) {
    }

    @Override
    public void hideAdv() {
    }

    @Override
    public void showErr(String s) {
        showToast(s);
    }

    @Override
    public void checkVersionSuc(VersionBean bean) {
    }

    @Override
    public void getLocation() {
    }
}
