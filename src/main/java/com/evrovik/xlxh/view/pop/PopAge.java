/*
 * Shows the age-picker layout as a centred, wrap-content popup that closes on an outside touch.
 * The constructor builds and shows it, and dismissPopWindow closes it.
 */
package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

/**
 * @Description 年龄选择
 */
public class PopAge {
    private Activity context;
    private View contentView;
    private BasePopupWindow popupWindow;

    public PopAge(Activity context) {
        this.context = context;
        // A fresh, unattached View serves only as the anchor argument for the show call, then is
        // replaced by the popup's own content view.
        contentView = new View(context);

        popupWindow = new BasePopupWindow(context, R.layout.pop_age, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showPopupWindow(contentView, Gravity.CENTER);
        contentView = popupWindow.getConentView();
    }

    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Nulling the window makes later calls no-ops, so dismissing twice is harmless, but
            // this instance cannot be shown again.
            popupWindow = null;
        }
    }
}
