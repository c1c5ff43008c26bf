/*
 * Centred popup with two gender options. Clicking one marks it selected and the other unselected,
 * reports it to the gender listener as a string code, and closes the popup. An outside touch also
 * closes it, without reporting anything.
 */
package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

/**
 * @Description 性别选择
 */
public class PopGender {
    private Activity context;
    private View contentView;
    private BasePopupWindow popupWindow;
    /**
     * Held as fields so the click handler can toggle the selected state of both options.
     */
    TextView tvBoy, tvGirl;

    public PopGender(Activity context) {
        this.context = context;
        contentView = new View(context);

        popupWindow = new BasePopupWindow(context, R.layout.pop_gender, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showPopupWindow(contentView, Gravity.CENTER);
        contentView = popupWindow.getConentView();
        tvBoy = contentView.findViewById(R.id.tv_boy);
        tvGirl = contentView.findViewById(R.id.tv_girl);
        tvBoy.setOnClickListener(listener);
        tvGirl.setOnClickListener(listener);
    }

    /**
     * Declared after the constructor yet initialised before its body runs, so the constructor
     * attaches a non-null listener to both options.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_boy:
                    tvBoy.setSelected(true);
                    tvGirl.setSelected(false);
                    // tv_boy reports "1" and tv_girl reports "0", both built with String.valueOf.
                    if (genderListener != null) genderListener.onGenderItem(String.valueOf(1));
                    break;
                case R.id.tv_girl:
                    tvBoy.setSelected(false);
                    tvGirl.setSelected(true);
                    if (genderListener != null) genderListener.onGenderItem(String.valueOf(0));
                    break;
            }
            // Runs after either branch, so the selection change is applied just before the window
            // closes.
            dismissPopWindow();
        }
    };

    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private OnPopGenderListener genderListener;

    /**
     * Can be set after construction, since it is read only at click time.
     */
    public void setGenderListener(OnPopGenderListener genderListener) {
        this.genderListener = genderListener;
    }

    public interface OnPopGenderListener {
        void onGenderItem(String gender);
    }
}
