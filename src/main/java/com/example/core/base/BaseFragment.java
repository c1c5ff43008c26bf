/*
 * Builds a reusable fragment screen: a shared shell layout with a title bar, the subclass's
 * content layout added into it, a loading dialog, and an optional PageManager that swaps loading,
 * empty, error and content states. onCreateView builds the view tree once. In order, it looks up
 * the title views, gets the presenter from initPresenter, attaches this fragment to it, and calls
 * initView, so the presenter already exists inside initView. Each BaseView progress and prompt
 * callback is routed to the dialog or the PageManager. The user id is re-read in every onResume
 * and decides which screen the login helpers open.
 */
package com.example.core.base;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.core.R;
import com.example.core.base.pagestate.PageManager;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.toast.ToastUtils;
import com.example.core.view.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类的作用：封装一个基类Fragment
 */
public abstract class BaseFragment <T extends BasePresenter> extends RxFragment implements BaseView,
        View.OnClickListener, EasyPermissions.PermissionCallbacks{

    protected LoadingDialog loadingDialog;
    protected T presenter;
    //Default state of page
    protected PageManager mPageManager;
    /**
     * Kept so onDestroy can cancel the endless spin started by initLoading.
     */
    private ObjectAnimator mLoadingAnimator;
    public View view;
    protected Unbinder mUnBinder;
    /**
     * Cached across onCreateView calls; once set, the whole setup block is skipped and the same
     * tree is returned.
     */
    ViewGroup rootView;

    protected Context mContext;
    /**
     * Null until the first onResume, and an empty string when no id is stored; either one counts
     * as logged out.
     */
    protected String mUid;

    private  TextView mTitleTv;
    private  View vTitleLine;
    private  ImageButton mTitleLeftBtn;
    private  ImageButton mTitleRightBtn;
    private ImageButton mTitleRegisterLeftBtn;
    private  TextView mTitleRightTvBtn;
    private  RelativeLayout mTitleLayout;
    private  LinearLayout rootLayout;
    private ViewGroup mRootView;
    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first call for this fragment instance, so the presenter, bindings
        // and dialog are created once even if the view is requested again.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.activity_base_layout, container, false);
            mRootView = rootView;
            // root_layout only supplies the layout params for inflation (attachToRoot is false);
            // the content view is then appended to the shell root itself, after the title bar.
            mContentView = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), rootView.findViewById(R.id.root_layout), false);
            rootView.addView(mContentView);
            // Binding against the shell root lets subclass @BindView fields find views in both the
            // title bar and the content layout.
            mUnBinder = ButterKnife.bind(this,rootView);
            // mContext stays null until this point, so showToast and openActivity depend on
            // onCreateView having run.
            mContext = getActivity();
            init();
            // The presenter must exist before attachView, and attachView runs before initView, so
            // the presenter's onStart happens before the subclass sets up its views.
            createPresenter();
            attachView();
            initView();
        }
        return rootView;
    }

    /**
     * Fills the title-bar fields that every title setter below uses; calling those setters before
     * onCreateView hits null fields.
     */
    private void init() {
        vTitleLine = mRootView.findViewById(R.id.v_title_line);
        mTitleLeftBtn = mRootView.findViewById(R.id.ib_left);
        mTitleRightBtn = mRootView.findViewById(R.id.ib_right);
        mTitleRegisterLeftBtn = mRootView.findViewById(R.id.ib_left_1);
        mTitleTv = mRootView.findViewById(R.id.tv_title);
        mTitleRightTvBtn = mRootView.findViewById(R.id.tv_right);
        mTitleLayout = mRootView.findViewById(R.id.rl_top);
        rootLayout = mRootView.findViewById(R.id.root_layout);
        mTitleLeftBtn.setOnClickListener(this);
        mTitleRegisterLeftBtn.setOnClickListener(this);
        mTitleRightTvBtn.setOnClickListener(this);
        mTitleRightBtn.setOnClickListener(this);
        // Created once per fragment; the dialog-based progress methods check for null, so they do
        // nothing before this runs.
        loadingDialog = new LoadingDialog(getActivity());
    }

    /**
     * 描述：吐丝
     */
    public void showToast(String message) {
        ToastUtils.showAtCenter(mContext,message);
    }

    @Override
    public void onClick(View view) { }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that logging in on another screen is seen when this fragment
        // comes back; the "" default makes toString safe when the key is absent.
        mUid = SharePreferenceUtil.get(mContext,"UID", "").toString();
    }

    /**
     * The fragment is passed twice: as the view and, because RxFragment is a LifecycleProvider, as
     * the lifecycle the presenter binds streams to. A subclass whose initPresenter returns null
     * gets no attach.
     */
    private void attachView() {
        if (presenter != null) {
            presenter.attach(this, this);
        }
    }

    /**
     * The presenter is detached first, while the bindings still hold, so its onDettach hook can
     * still reach the view; the spinner is cancelled so its endless repeat stops with the
     * fragment.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dettach();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        if (mLoadingAnimator != null) {
            mLoadingAnimator.cancel();
        }
        super.onDestroy();
    }

    protected void dispose() {

    }

    private void createPresenter() {
        presenter = initPresenter();
    }


    @Override
    public void showProgress() {
        // Uses the PageManager loading page, not the dialog; showDialogProgress is the dialog
        // variant.
        this.showLoading();
    }

    @Override
    public void showDialogProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Hides both the dialog and the PageManager loading state, so it closes whichever of the two
     * progress styles was started.
     */
    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        showContent();
    }

    /**
     * Shows the PageManager's default error state; the message itself is not displayed here.
     */
    @Override
    public void showPrompt(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        showError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing this as the receiver makes EasyPermissions call back onPermissionsGranted or
        // onPermissionsDenied below, which subclasses override.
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

    public abstract T initPresenter();

    public void setBgColor(int color) {
        mRootView.setBackgroundColor(color);
    }

    public void setTitleName(String name) {
        mTitleTv.setText(name);
        mTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the one-argument version, this does not make the title bar visible.
     */
    public void setTitleName(String name, int selectColor) {
        mTitleTv.setText(name);
        mTitleTv.setTextColor(selectColor);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setTitleBarVisibility(int visibile) {
        mTitleLayout.setVisibility(visibile);
    }

    /**
     * Takes a color resource id, which is resolved here, not a color value.
     */
    public void setTitleBackrounColor(int resResourseId) {
        mTitleLayout.setBackgroundColor(getResources().getColor(resResourseId));
    }

    public void setTitleLeftBtnVisibility(int visibile) {
        mTitleLeftBtn.setVisibility(visibile);
    }

    public void setTitleLeftBtnResources(int resResourseId){
        mTitleLeftBtn.setImageResource(resResourseId);
    }

    public void setTitleRegisterLeftBtnVisibility(int visibile){
        mTitleRegisterLeftBtn.setVisibility(visibile);
    }

    public void setTitleRightBtnVisibility(int visibile){
        mTitleRightBtn.setVisibility(visibile);
    }

    public void setTitleLintVisibility(int visibile) {
        vTitleLine.setVisibility(visibile);
    }

    public void setTitleRightBtnResources(int resResourseId){
        mTitleRightBtn.setImageResource(resResourseId);
        mTitleRightBtn.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTvbtnBackgroundResources(int resResourseId){
        mTitleRightTvBtn.setBackgroundResource(resResourseId);
        mTitleRightTvBtn.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTvbtnName(String name){
        mTitleRightTvBtn.setText(name);
        mTitleRightTvBtn.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTvbtnName(String name, String colorKey){
        mTitleRightTvBtn.setText(name);
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for text it can't parse.
        mTitleRightTvBtn.setTextColor(Color.parseColor(colorKey));
        mTitleRightTvBtn.setVisibility(View.VISIBLE);
    }

    public void setTitleRightTvbtnName(String name, int color){
        mTitleRightTvBtn.setText(name);
        mTitleRightTvBtn.setTextColor(color);
        mTitleRightTvBtn.setVisibility(View.VISIBLE);
    }
    protected abstract int getLayoutResId();

    protected abstract void initView();

    // <editor-fold desc="--视图管理器--">

    /**
     * 根据状态显示相应的页面
     */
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

    protected void showEmpty() {
        if (mPageManager != null) {
            mPageManager.showEmpty();
        }
    }

    protected void showEmpty(String emptyMessage) {
        if (mPageManager != null) {
            mPageManager.showEmpty(emptyMessage);
        }
    }

    protected void showEmpty(String emptyMessage, int imageResourceId) {
        if (mPageManager != null) {
            mPageManager.showEmpty(emptyMessage, imageResourceId);
        }
    }

    protected void showEmpty(String emptyMessage,int imageResourceId,int buttonResouceId) {
        if (mPageManager != null) {
            mPageManager.showEmpty(emptyMessage, imageResourceId,buttonResouceId);
        }
    }

    protected void showEmptyBottom(String emptyMessage,int imageResourceId,int buttonResouceId) {
        if (mPageManager != null) {
            mPageManager.showEmptyBottom(emptyMessage, imageResourceId,buttonResouceId);
        }
    }

    protected void setEmptyBgResourse(int drawable){
        if (mPageManager != null) {
            mPageManager.setEmptyBgResourse(drawable);
        }
    }

    protected void showError() {
        if (mPageManager != null) {
            mPageManager.showError();
        }
    }

    protected void showError(CharSequence errorMessage) {
        if (mPageManager != null) {
            mPageManager.showError(errorMessage);
        }
    }

    protected void showError(CharSequence errorMessage,int imageResourceId) {
        if (mPageManager != null) {
            mPageManager.showError(errorMessage,imageResourceId);
        }
    }

    protected void onClickRetry() {
    }

    public void setErrorTryBtnBg(int drawable){
        if (mPageManager != null) {
            mPageManager.setErrorTryBtnBg(drawable);
        }
    }

    /**
     * Unlike the methods above there is no null check, so a setPageStateView call must come first;
     * it shows the server-error text and image through the empty state.
     */
    public void showErrorServer(){
        mPageManager.showEmpty(getResources().getString(R.string.empty_error_net_server), R.mipmap.empty_error_net_server);
    }

    /**
     * The retry Runnable forwards to onClickRetry, which subclasses override to reload. The
     * spinner is started only for the default page_loading layout, and img_load is looked up under
     * mRootView, so it is found only when that loading view sits in this fragment's tree.
     */
    public void setPageStateView(View decorView){
        PageManager.initInApp(getActivity().getApplicationContext());
        mPageManager = PageManager.init(decorView, false, new Runnable() {
            @Override
            public void run() {
                onClickRetry();
            }
        });
        if (PageManager.BASE_LOADING_LAYOUT_ID == R.layout.page_loading) {
            initLoading(mRootView.findViewById(R.id.img_load));
        }
    }

    /**
     * Same as above, but the state pages target the subclass content view instead of a
     * caller-given view.
     */
    public void setPageStateView() {
        PageManager.initInApp(getActivity().getApplicationContext());
        mPageManager = PageManager.init(mContentView, false, new Runnable() {
            @Override
            public void run() {
                onClickRetry();
            }
        });
        if (PageManager.BASE_LOADING_LAYOUT_ID == R.layout.page_loading) {
            initLoading(mRootView.findViewById(R.id.img_load));
        }
    }

    /**
     * Installs caller-chosen empty, loading and error layouts; the spinner starts only when the
     * loading layout is the default page_loading.
     */
    public void setCustomPageStateView(int emptyPageId, int loadingPageId, int errorPageId) {
        PageManager.initInApp(getActivity().getApplicationContext(), emptyPageId, loadingPageId, errorPageId);
        mPageManager = PageManager.init(mContentView, false, new Runnable() {
            @Override
            public void run() {
                onClickRetry();
            }
        });
        if (loadingPageId == R.layout.page_loading) {
            initLoading(mRootView.findViewById(R.id.img_load));
        }
    }

    protected void initLoading(ImageView img_loading){
        // Rotating 0 to 359 rather than 360 keeps the last frame and the restart at 0 from drawing
        // the same angle, e.g. at 1000 ms per turn the loop never pauses on a doubled frame.
        ObjectAnimator animator = mLoadingAnimator = ObjectAnimator.ofFloat(img_loading, "rotation", 0, 359);
        // The spin never stops by itself (onDestroy cancels it); it runs at one turn per second with a steady speed.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

    // </editor-fold >

    // <editor-fold desc="--页面跳转方法--">
    public void openActivity(Class<? extends Activity> targetActivityClass) {
        // mContext is the activity set in onCreateView, so this must not run before the view
        // exists.
        Intent intent = new Intent(mContext, targetActivityClass);
        startActivity(intent);
    }

    public void openActivity(Class<? extends Activity> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(mContext, targetActivityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityFromBottom(Class<? extends Activity> targetActivityClass) {
        Intent intent = new Intent(getActivity(), targetActivityClass);
        startActivity(intent);
        // overridePendingTransition must follow startActivity to affect this transition; 0 means
        // the current screen gets no exit animation.
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    public void openActivityFromBottom(Class<? extends Activity> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivityClass);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    /**
     * 如果已经登录，进入指定页面，否则进入登录页面
     * @param loggedInActivityClass activity have logged in
     * @param loggedOutActivityClass activity have not logged in
     */
    public void openActivityIfLogined(Class<? extends Activity> loggedInActivityClass, Class<? extends Activity> loggedOutActivityClass) {
        // mUid comes from the last onResume; TextUtils.isEmpty treats both null and "" as logged
        // out, e.g. before the first resume the logged-out class is opened.
        Intent intent;
        if (!TextUtils.isEmpty(mUid)) {
            intent = new Intent(mContext, loggedInActivityClass);
        } else {
            intent = new Intent(mContext, loggedOutActivityClass);
        }
        startActivity(intent);
    }

    public void openActivityIfLogined(Class<? extends Activity> loggedInActivityClass, Class<? extends Activity> loggedOutActivityClass, Bundle bundle) {
        Intent intent;
        if (!TextUtils.isEmpty(mUid)) {
            intent = new Intent(mContext, loggedInActivityClass);
            // The bundle is attached only on the logged-in path; the logged-out screen gets a bare
            // intent.
            intent.putExtras(bundle);
        } else {
            intent = new Intent(mContext, loggedOutActivityClass);
        }
        startActivity(intent);
    }

    /**
     * On false the user has already been shown a login toast and sent to the logged-out screen, so
     * callers should just stop.
     */
    public boolean isLoggedIn(Class loggedOutActivityClass) {
        if (TextUtils.isEmpty(mUid)) {
            showToast("未登录，请先登录");
            openActivity(loggedOutActivityClass);
            return false;
        }
        return true;
    }

    /**
     * 设置View的上边距
     */
    public static void setMargins(View v, int topMargin) {
        // Views whose layout params lack margins are left untouched; otherwise left, right and
        // bottom are set to 0 with the top, and requestLayout makes the change apply.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(0,topMargin,0,0);
            v.requestLayout();
        }
    }

}
