/*
 * Acts as the splash screen and decides where the app goes next. The stored "isfirst" flag, which
 * defaults to true, picks the path. On a first run a dialog is shown, and the activity waits for
 * an INTO_APP or CLOSE_APP event on LiveDataBus. Otherwise it moves on at once. Every route to the
 * next screen goes through switchActivity, which waits delayMillis and then opens GuideActivity or
 * MainActivity according to isFirst. The handler's pending work is cleared in onDestroy.
 */
package com.evrovik.xlxh.activity.launcher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.example.core.base.BaseActivity;
import com.example.core.utils.LiveDataBus;
import com.example.core.utils.SharePreferenceUtil;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.view.DialogQuanxian;

import java.util.ArrayList;
import java.util.List;

/*
 * LaunchActivity:启动页，权限校验
 * */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {
    private Handler mHandler = new Handler();
    /**
     * The delay in milliseconds before switchActivity's runnable opens the next screen.
     */
    private long delayMillis = 1500;
    /**
     * Read once in initView and read again later by the delayed runnable, so the guide is chosen
     * only when the stored flag was still true at launch.
     */
    private boolean isFirst;

    //权限请求标识符
    private static final int REQ_PERMISSION_CODE = 0x1000;


    @Override
    protected LaunchPresenter initPresenter() {
        return new LaunchPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView() {
        isSetBg = false;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        // The default of true means a fresh install, with nothing stored yet, takes the first-run
        // dialog path.
        isFirst = (boolean) SharePreferenceUtil.get(mContext, "isfirst", true);
        if (isFirst) {
            new DialogQuanxian(mContext).show();
        } else {
            switchActivity();
        }

        // Both observers are bound to this activity's lifecycle, so events arrive only while it is
        // active and the observers are dropped when it is destroyed.
        LiveDataBus.get().with("CLOSE_APP", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                finish();
            }
        });

        LiveDataBus.get().with("INTO_APP", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                switchActivity();
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // The switch happens only when the granted list has exactly seven entries; any other count
        // leaves the activity waiting.
        if (perms.size() == 7) {
            switchActivity();
        }
    }

    @Override
    public void permissionReq() {
        if (checkPermission()) {
            switchActivity();
        }
    }

    /**
     * 检查定位权限、存储读写权限
     */
    private boolean checkPermission() {

        // Below API 23 permissions are granted at install time, so the method falls straight
        // through to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lackedPermissionList = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // For example, if only write storage is denied, the list holds that one permission, it
            // is requested with code 0x1000, and false tells the caller to wait for
            // onRequestPermissionsResult.
            if (lackedPermissionList.size() != 0) {
                ActivityCompat.requestPermissions(this, lackedPermissionList.toArray(new String[lackedPermissionList.size()]), REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * 权限申请结果的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The switch is scheduled whatever the user answered, so denying permissions shows the
        // toast below but does not stop the app from moving on.
        switchActivity();
        //判断请求码是否相同
        if (requestCode == REQ_PERMISSION_CODE) {
            // Stops at the first denied result, so several denials still produce a single toast;
            // for example, results [GRANTED, DENIED] give one toast.
            for (int grantResult : grantResults) {
                //判断是否存在没有获得的权限
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "用户没有允许需要的权限，使用可能会受到限制！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    @Override
    public void switchActivity() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // isFirst was set in initView, so a first run passes through the guide while later
                // runs go directly to MainActivity without a transition.
                if (isFirst) {
                    openActivity(GuideActivity.class);
                } else {
                    openActivityNoAnim(MainActivity.class);
                }
                finish();
                // Called after finish so that no exit animation plays as the splash screen closes.
                overridePendingTransition(0, 0);
            }
        }, delayMillis);
    }


    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending runnable, so a delayed switch cannot open a
            // screen after this activity is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        super.onDestroy();
    }
}
