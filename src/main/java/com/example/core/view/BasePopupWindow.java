/*
 * A popup window whose layout is inflated in the constructor. It can be shown at a gravity on an
 * anchor view or the activity's decor view, and can dim the activity while it is open and restore
 * full opacity when dismissed.
 */
package com.example.core.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 描述：弹窗基类；内容布局在构造时加载
 */
public class BasePopupWindow extends PopupWindow {
    private final Activity activity;
    private final View conentView;

    public BasePopupWindow(Activity activity, int layoutRes, int width, int height) {
        super(width, height);
        this.activity = activity;
        // Inflated with no parent, so the layout root's own layout params are dropped and the
        // constructor's width and height apply.
        conentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(conentView);
        // Focus, outside touch and a non-null background together let a touch outside or the back
        // key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getConentView() {
        return conentView;
    }

    public void showPopupWindow(View anchor, int gravity) {
        // With no anchor the decor view serves as the parent token; offsets are always zero.
        showAtLocation(anchor != null ? anchor : activity.getWindow().getDecorView(), gravity, 0, 0);
    }

    /**
     * Shows the window and dims the activity behind it to the given alpha until it is dismissed.
     */
    public void showPopupWindowTop(View anchor, int gravity, float alpha) {
        setWindowAlpha(alpha);
        // Replaces any dismiss listener set earlier, and restores alpha to 1 rather than to the
        // value before showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        showPopupWindow(anchor, gravity);
    }

    private void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window, so everything behind the popup is
        // dimmed.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
