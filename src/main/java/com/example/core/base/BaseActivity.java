/*
 * Base screen that builds every page as a shared title bar layout with the subclass layout added
 * under it. onCreate then runs a fixed setup order: title bar views, presenter creation and
 * attach, initView, and last the status bar colour. It keeps the login id read from preferences,
 * refreshed on each onResume, for the login checks, and offers loading dialog, page state and
 * navigation helpers. The page state helpers act only after setPageStateView has wrapped the
 * content in a PageManager; before that they do nothing. onDestroy detaches the presenter and
 * stops the dialog, bindings and loading animation.
 */
package com.example.core.base;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.core.R;
import com.example.core.base.pagestate.PageManager;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.example.core.utils.toast.ToastUtils;
import com.example.core.view.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类的作用：封装一个基类Activity，BaseFragment 的孪生类。
 * The page is the base layout (title bar) with the subclass layout below it; the views are bound,
 * the presenter is created and attached, and initView runs last.
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView,
        View.OnClickListener, EasyPermissions.PermissionCallbacks {

    protected LoadingDialog loadingDialog;
    protected T mPresenter;
    //Default state of page
    protected PageManager mPageManager;
    /**
     * Spins the default loading icon; kept so onDestroy can cancel its endless repeat.
     */
    private ObjectAnimator mLoadingAnimator;
    protected Unbinder mUnBinder;

    protected Context mContext;
    /**
     * Login id from preferences; the login helpers treat an empty value as logged out.
     */
    protected String mUid;
    /**
     * When true (the default) the status bar gets the title bar's colour with dark text after
     * initView; screens that draw under the status bar set it to false in initView.
     */
    protected boolean isSetBg = true;

    protected ImageButton mTitleLeftBtn;
    protected ImageButton mTitleRightBtn;
    protected TextView mTitleRightTvBtn;
    private TextView mTitleTv;
    private RelativeLayout mTitleLayout;
    private ViewGroup mRootView;
    private View mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // toString turns whatever type is stored into text, and the default "" means logged out.
        mUid = SharePreferenceUtil.get(this, "UID", "").toString();
        setContentView(R.layout.activity_base_layout);
        // The first child of the content view is the root of activity_base_layout, which holds the
        // title bar.
        mRootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // as in BaseFragment: the content takes its params from root_layout and goes below it
        mContentView = LayoutInflater.from(this).inflate(getLayoutResId(), findViewById(R.id.root_layout), false);
        mRootView.addView(mContentView);
        // Bound after the subclass layout is in place, so ButterKnife finds views from both
        // layouts.
        mUnBinder = ButterKnife.bind(this);
        // Title bar views are found before the presenter or initView may use them.
        init();
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // Attached before initView, so initView can already start presenter calls.
            mPresenter.attach(this, this);
        }
        initView();
        // Checked after initView, so a subclass can turn it off there.
        if (isSetBg) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_title_bar);
        }
    }

    private void init() {
        mTitleLeftBtn = findViewById(R.id.ib_left);
        mTitleRightBtn = findViewById(R.id.ib_right);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleRightTvBtn = findViewById(R.id.tv_right);
        mTitleLayout = findViewById(R.id.rl_top);
        mTitleLeftBtn.setOnClickListener(this);
        // ib_left_1, tv_right and ib_right reach onClick too, but the base handles only ib_left; a
        // subclass overrides onClick for the rest.
        findViewById(R.id.ib_left_1).setOnClickListener(this);
        mTitleRightTvBtn.setOnClickListener(this);
        mTitleRightBtn.setOnClickListener(this);
        // Built once per screen and shown only by showDialogProgress.
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * The title bar's back button closes the screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // read again so a login or logout made on another screen is seen
        mUid = SharePreferenceUtil.get(mContext, "UID", "").toString();
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound.
        if (mPresenter != null) {
            mPresenter.dettach();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        if (mLoadingAnimator != null) {
            mLoadingAnimator.cancel();
        }
        super.onDestroy();
    }

    protected abstract T initPresenter();

    protected abstract int getLayoutResId();

    protected abstract void initView();

    public void showToast(String message) {
        ToastUtils.showAtCenter(mContext, message);
    }

    @Override
    public void showProgress() {
        // Shows the page-state loading view, not the dialog; without setPageStateView it does
        // nothing.
        showLoading();
    }

    @Override
    public void showDialogProgress() {
        // A finishing screen gets no dialog, since its window is about to go away.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Ends both kinds of loading: the dialog and the loading page.
        showContent();
    }

    @Override
    public void showPrompt(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The message is not shown; the error page appears only if setPageStateView was called.
        showError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    // <editor-fold desc="--标题栏--">
    public void setBgColor(int color) {
        mRootView.setBackgroundColor(color);
    }

    public void setTitleName(String name) {
        mTitleTv.setText(name);
        // Setting a title also shows the title bar.
        mTitleLayout.setVisibility(View.VISIBLE);
    }

    public void setTitleBarVisibility(int visibile) {
        mTitleLayout.setVisibility(visibile);
    }

    public void setTitleLeftBtnVisibility(int visibile) {
        mTitleLeftBtn.setVisibility(visibile);
    }

    public void setTitleRightBtnResources(int resResourseId) {
        mTitleRightBtn.setImageResource(resResourseId);
        // Setting an icon also shows the right button.
        mTitleRightBtn.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTvbtnName(String name, int color) {
        mTitleRightTvBtn.setText(name);
        mTitleRightTvBtn.setTextColor(color);
        mTitleRightTvBtn.setVisibility(View.VISIBLE);
    }
    // </editor-fold >

    // <editor-fold desc="--视图管理器--">
    protected void showLoading() {
        if (mPageManager != null) {
            mPageManager.showLoading();
        }
    }

    protected void showContent() {
        if (mPageManager != null) {
            mPageManager.showContent();
        }
    }

    protected void showEmpty(String emptyMessage, int imageResourceId) {
        if (mPageManager != null) {
            mPageManager.showEmpty(emptyMessage, imageResourceId);
        }
    }

    protected void showError() {
        if (mPageManager != null) {
            mPageManager.showError();
        }
    }

    protected void onClickRetry() {
    }

    /**
     * Wraps the content with loading, empty and error states; a retry click on the error page
     * calls onClickRetry.
     */
    public void setPageStateView() {
        // Resets the three shared page layouts to the defaults, replacing any custom ids set
        // earlier, before the wrapper inflates them.
        PageManager.initInApp(getApplicationContext());
        // Wraps the subclass layout, not the title bar, so the state pages cover only the area
        // under it.
        mPageManager = PageManager.init(mContentView, false, new Runnable() {
            @Override
            public void run() {
                onClickRetry();
            }
        });
        // The spinner starts only for the default loading layout, whose icon has id img_load; it
        // is looked up from the root because the loading page now lives inside it.
        if (PageManager.BASE_LOADING_LAYOUT_ID == R.layout.page_loading) {
            initLoading(mRootView.findViewById(R.id.img_load));
        }
    }

    protected void initLoading(ImageView img_loading) {
        // Rotates from 0 to 359 degrees in 1000 ms at constant speed and repeats until onDestroy
        // cancels it.
        ObjectAnimator animator = mLoadingAnimator = ObjectAnimator.ofFloat(img_loading, "rotation", 0, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();
    }
    // </editor-fold >

    // <editor-fold desc="--页面跳转方法--">
    public void openActivity(Class<? extends Activity> targetActivityClass) {
        startActivity(new Intent(mContext, targetActivityClass));
    }

    public void openActivity(Class<? extends Activity> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(mContext, targetActivityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityNoAnim(Class<? extends Activity> targetActivityClass) {
        openActivity(targetActivityClass);
        // Zero for both animations turns off the transition of the start just made, so it must
        // follow startActivity.
        overridePendingTransition(0, 0);
    }

    public void openActivityFromBottom(Class<? extends Activity> targetActivityClass) {
        startActivity(new Intent(mContext, targetActivityClass));
        // The new screen slides in from the bottom; the old one has no exit animation.
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    public void openActivityFromBottom(Class<? extends Activity> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(mContext, targetActivityClass);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    /**
     * 如果已经登录，进入指定页面，否则进入登录页面
     */
    public void openActivityIfLogined(Class<? extends Activity> loggedInActivityClass, Class<? extends Activity> loggedOutActivityClass) {
        // Logged in means a non-empty mUid, which is as fresh as the last onCreate or onResume.
        startActivity(new Intent(mContext, !TextUtils.isEmpty(mUid) ? loggedInActivityClass : loggedOutActivityClass));
    }

    /**
     * Returns false after showing a toast and opening the logged-out page.
     */
    public boolean isLoggedIn(Class loggedOutActivityClass) {
        // Uses the same empty-mUid test as openActivityIfLogined.
        if (TextUtils.isEmpty(mUid)) {
            showToast("未登录，请先登录");
            openActivity(loggedOutActivityClass);
            return false;
        }
        return true;
    }
    // </editor-fold >
}
