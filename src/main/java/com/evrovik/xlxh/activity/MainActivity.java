/*
 * Builds five tab fragments once, adds them all hidden to fl_content, and pairs each with an
 * equal-width TextView in lin_tab. switchTab hides the shown fragment, shows the chosen one and
 * recolours the labels, so a tab's index is the same for its fragment and its label. After the
 * tabs, initView asks the presenter for the ad (skipped when fromGuide), the version check and the
 * token report, and their results come back through the MainContract.View callbacks below. The ad
 * is an ImageView laid over the content, and hideAdv removes it either on a tap or when
 * hideAdvTask runs after its delay.
 */
package com.evrovik.xlxh.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.request.AdvClass;
import com.evrovik.xlxh.bean.response.AdvBean;
import com.evrovik.xlxh.bean.response.VersionBean;
import com.evrovik.xlxh.fragment.circle.CirclesFragment;
import com.evrovik.xlxh.fragment.home2.HomeFragment;
import com.evrovik.xlxh.fragment.lmzx.LMZXFragment;
import com.evrovik.xlxh.fragment.mine.MineFragment;
import com.evrovik.xlxh.fragment.news.NewsFragment;
import com.evrovik.xlxh.util.VersionUtils;
import com.evrovik.xlxh.util.download.Callback;
import com.evrovik.xlxh.util.download.ConfirmDialog;
import com.evrovik.xlxh.util.tbsReader.DownloadUtil;
import com.evrovik.xlxh.util.tbsReader.FileUtil;
import com.example.core.base.BaseActivity;
import com.example.core.contant.Constant;
import com.example.core.utils.LocationUtils;
import com.example.core.utils.SharePreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the tab pages above a bottom tab bar. Tabs switch by hiding and showing their
 * fragments, so a page keeps its state and gets onHiddenChanged. On opening it shows the start-up ad over the
 * screen (not on the first run, straight from the guide), checks for a new version, reports the
 * push token and stores the last known location.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Row that holds the tab labels; switchTab casts each child to TextView, so its children, in
     * order, must be the labels addTab appends.
     */
    private LinearLayout linTab;
    /**
     * The fragment at position i belongs to the label at child i of linTab, since addTab appends
     * both together.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    /**
     * -1 means no tab is shown yet, so the first switchTab only shows a fragment and hides none.
     */
    private int currentTab = -1;
    /**
     * True when the user came here from the guide (the first run).
     */
    private boolean fromGuide;
    /**
     * The ad shown over the main screen, null when none is showing.
     */
    private ImageView imgAdv;
    /**
     * Bound to the main looper, so hideAdvTask runs on the UI thread, where the ad view can be
     * removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the download callbacks can push progress into the dialog that started the download.
     */
    private ConfirmDialog updateDialog;
    /**
     * One shared instance, so hideAdv and onDestroy can cancel the exact task that getAdvSuc
     * posted.
     */
    private final Runnable hideAdvTask = new Runnable() {
        @Override
        public void run() {
            hideAdv();
        }
    };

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
        // Only the presence of the key "abc" counts and its value is never read; an intent with no
        // extras gives false.
        fromGuide = bundle != null && bundle.containsKey("abc");
    }

    @Override
    protected void initView() {
        linTab = findViewById(R.id.lin_tab);
        setTitleName(getString(R.string.app_name));
        setTitleLeftBtnVisibility(View.GONE);
        // Tabs must exist before switchTab(0), which reads tabFragments and linTab's children.
        initTabs();
        switchTab(0);
        if (!fromGuide) {
            getAdv();
        }
        // The reply arrives in checkVersionSuc; the channel is the manifest's UMENG_CHANNEL value,
        // or an empty string when the package lookup fails.
        mPresenter.checkVersion(VersionUtils.getVersionName(this), getChannel());
        // MyApplication stores this token when push registration succeeds; until that has happened
        // the default empty string skips the report.
        String token = SharePreferenceUtil.get(this, Constant.KEY_UMTOKEN, "").toString();
        if (!TextUtils.isEmpty(token)) {
            mPresenter.uMengTokenReport(token, mUid);
        }
        getLocation();
    }

    private void initTabs() {
        addTab("首页", new HomeFragment());
        addTab(getString(R.string.news_tab), new NewsFragment());
        addTab(getString(R.string.union_tab), new LMZXFragment());
        addTab("医聊", new CirclesFragment());
        addTab("我的", new MineFragment());
    }

    private void addTab(String title, Fragment fragment) {
        // The index is the list size before adding, so the first tab gets 0 and the fifth gets 4;
        // the click listener keeps this value.
        final int index = tabFragments.size();
        tabFragments.add(fragment);
        // commitNow adds and hides the fragment at once, so it is attached before switchTab(0)
        // commits its show; each page is created once and afterwards only hidden or shown.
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
        // Width 0 with weight 1 gives each label an equal share, a fifth of the row with five
        // tabs.
        linTab.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    private void switchTab(int index) {
        // Tapping the open tab again does nothing, not even a recolour.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabFragments.get(currentTab));
        }
        // commit runs later, but currentTab changes right away; transactions still apply in the
        // order they were committed.
        transaction.show(tabFragments.get(index)).commit();
        currentTab = index;
        // The chosen label gets color_main and every other one color_tab_normal; for example,
        // switchTab(2) highlights child 2 only.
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
        // The result comes back in getAdvSuc; the request is a newly made AdvClass with nothing
        // set on it.
        mPresenter.getAdv(new AdvClass());
    }

    /**
     * Shows the first ad running now over the whole screen for its seconds; a tap closes it.
     */
    @Override
    public void getAdvSuc(AdvBean advBean) {
        // A missing or empty list shows nothing and posts no timer.
        if (advBean.getList() == null || advBean.getList().isEmpty()) {
            return;
        }
        // Only the first entry is shown; any later ones are ignored.
        AdvBean.ListBean adv = advBean.getList().get(0);
        imgAdv = new ImageView(this);
        imgAdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAdv.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Glide loads the image asynchronously, so until it arrives the white background covers
        // the screen.
        Glide.with(this).load(adv.getM_ImageURL()).into(imgAdv);
        final String url = adv.getM_WebURL();
        imgAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding first removes the overlay and cancels the timer; then a non-empty link
                // opens WebActivity with it under KEY_URL, and an empty link only closes the ad.
                hideAdv();
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.KEY_URL, url);
                    openActivity(WebActivity.class, bundle);
                }
            }
        });
        // addContentView places the image above the existing layout and fills the window's content
        // area.
        addContentView(imgAdv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The seconds come as a string: "3" gives 3 * 1000L = 3000 ms, and the long multiply keeps
        // large values from wrapping as an int.
        handler.postDelayed(hideAdvTask, Integer.parseInt(adv.getM_ShowSeconds()) * 1000L);
    }

    @Override
    public void hideAdv() {
        // Cancelling first means that after a tap the timer no longer runs.
        handler.removeCallbacks(hideAdvTask);
        // The null check makes a call with no ad showing do nothing.
        if (imgAdv != null) {
            ((ViewGroup) imgAdv.getParent()).removeView(imgAdv);
            imgAdv = null;
        }
    }

    @Override
    public void showErr(String s) {
        showToast(s);
    }

    /**
     * Offers the update when the app's version name is below max; below min (a version code) the
     * update is forced and its own notes and file are shown.
     */
    @Override
    public void checkVersionSuc(VersionBean bean) {
        // The forced path compares the integer version code with min, while the optional path
        // compares the dotted version name with max through isOlder; for example, code 5 with min
        // 6 forces an update, and name "1.2" with max "1.3" offers one.
        final boolean force = VersionUtils.getVersionCode(this) < bean.getMin();
        if (!force && !isOlder(VersionUtils.getVersionName(this), bean.getMax())) {
            return;
        }
        // The notes and the download link come from the same tier that triggered the dialog; the
        // notes are split on newlines, one entry per line.
        String brief = force ? bean.getMin_brief() : bean.getMax_brief();
        final String url = force ? bean.getMin_url() : bean.getMax_url();
        updateDialog = new ConfirmDialog(this, force, brief.split("\n"), new Callback() {
            @Override
            public void callback(int position) {
                // Only position 1 starts the download; any other choice does nothing here.
                if (position == 1) {
                    downloadUpdate(url);
                }
            }
        });
        updateDialog.show();
    }

    /**
     * Whether version a is below b, compared part by part as numbers ("1.9" is below "1.10").
     */
    private static boolean isOlder(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Missing trailing parts count as 0, so "2.0" and "2" are equal; "1.9" against "1.10"
        // compares 9 with 10 at index 1 and returns true.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? versionPart(x[i]) : 0;
            int q = i < y.length ? versionPart(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        // Equal versions are not older.
        return false;
    }

    private static int versionPart(String part) {
        // Non-digits are dropped and the remaining digits joined, so "3-beta" gives 3, and a part
        // with no digits gives 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The market channel the manifest names (UMENG_CHANNEL).
     */
    private String getChannel() {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Downloads the new version's file, showing the progress in the update dialog.
     */
    private void downloadUpdate(String url) {
        // The progress is set to 0 before the request, so the dialog shows the download state at
        // once.
        updateDialog.setProgressStart(0);
        // The file name is the text after the URL's last slash, so a URL ending in "/app-2.apk"
        // saves as app-2.apk in the app's cache path; a URL with no slash is used whole.
        DownloadUtil.get().download(url, FileUtil.getCachePath(this), url.substring(url.lastIndexOf('/') + 1),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(final File file) {
                        // Each callback moves to the UI thread with runOnUiThread before touching
                        // the installer, the dialog or a toast, whatever thread DownloadUtil calls
                        // from.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                install(file);
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateDialog.setProgressStart(progress);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("下载失败");
                            }
                        });
                    }
                });
    }

    /**
     * Hands the downloaded file to the package installer through the manifest's FileProvider.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority, the package name plus ".takephoto.fileprovider", must match the
        // FileProvider declared in the manifest, or no content URI can be made for the file.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".takephoto.fileprovider", file),
                "application/vnd.android.package-archive");
        // The read permission lets the package installer open the content URI; NEW_TASK starts it
        // in a task of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Stores the last known location and its address as LoginActivity does.
     */
    @Override
    public void getLocation() {
        LocationUtils locationUtils = LocationUtils.getInstance(mContext);
        // Null means there is no last known location, and nothing is stored.
        Location location = locationUtils.showLocation();
        if (location == null) {
            return;
        }
        // Longitude and latitude are stored under separate keys.
        SharePreferenceUtil.put(this, Constant.KEY_LNG, location.getLongitude());
        SharePreferenceUtil.put(this, Constant.KEY_LAT, location.getLatitude());
        Address address = locationUtils.showAddress(location.getLatitude(), location.getLongitude());
        // The address lookup can return null; then the new coordinates are stored, but province,
        // city and feature name keep their earlier values.
        if (address != null) {
            SharePreferenceUtil.put(this, Constant.KEY_PROVINCE, address.getAdminArea());
            SharePreferenceUtil.put(this, Constant.KEY_CITY, address.getLocality());
            SharePreferenceUtil.put(this, Constant.KEY_FEATURENAME, address.getFeatureName());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending ad timer from running after the activity is gone.
        handler.removeCallbacks(hideAdvTask);
        super.onDestroy();
    }
}
