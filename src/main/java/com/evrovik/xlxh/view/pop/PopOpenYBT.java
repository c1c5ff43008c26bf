/*
 * Centred popup asking whether to open another app. Open starts that package's launch intent when
 * the package manager returns one; otherwise it opens a web page for the app with a view intent.
 * Both paths, and cancel, close the popup.
 */
package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

/**
 * @Description 打开应用
 */
public class PopOpenYBT {
    private View contentView;
    private BasePopupWindow popupWindow;

    public PopOpenYBT(final Activity context) {
        contentView = new View(context);

        popupWindow = new BasePopupWindow(context, R.layout.pop_open_ybt, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindow(contentView, Gravity.CENTER);
        contentView = popupWindow.getConentView();

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });

        contentView.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager packageManager = context.getPackageManager();
                // 获取指定包名的程序的启动程序意图对象
                Intent intent = packageManager.getLaunchIntentForPackage("com.lzyc.ybtappcal");
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which sends control to the web-page fallback.
                if (intent != null) {
                    // The context is an Activity, so no new-task flag is needed to start the
                    // intent.
                    context.startActivity(intent);
                } else {
                    Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lzyc.ybtappcal");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
                // Dismissal follows the start call on both branches.
                dismissPopWindow();
            }
        });
    }

    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
