/*
 * Bottom-gravity popup, offset by translateY, offering take photo, choose photo and cancel. A
 * click on either photo option forwards the choice to the registered listener, and every button
 * click then closes the popup. Closing by any route, an outside touch included, reports
 * onPopDismiss. The listener can be set after construction because it is read only when a click or
 * dismissal happens.
 */
package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

/**
 * @Description 选择图片
 */
public class PopChooseImage {
    private Activity context;
    private View contentView;
    private BasePopupWindow popupWindow;

    public PopChooseImage(Activity context, float translateY) {
        this.context = context;
        contentView = new View(context);

        popupWindow = new BasePopupWindow(context, R.layout.dialog_choose_image, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showPopupWindowTop(contentView, Gravity.BOTTOM, translateY);
        contentView = popupWindow.getConentView();

        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(vListener);
        contentView.findViewById(R.id.tv_choose_photo).setOnClickListener(vListener);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(vListener);

        // PopupWindow calls this on every dismissal, so onPopDismiss fires after each choice as
        // well as after cancel or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) listener.onPopDismiss();
            }
        });
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor attaches it, despite being declared later.
     */
    View.OnClickListener vListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismissPopWindow();
                    break;
                case R.id.tv_take_photo:
                    if (listener != null)
                        listener.onTakePhoto();
                    break;
                case R.id.tv_choose_photo:
                    if (listener != null) listener.onChoosePhoto();
                    break;
            }
            // Runs for every button; after cancel this is a second call and does nothing, because
            // popupWindow is already null.
            dismissPopWindow();
        }
    };

    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    private OnPopChoosePortraitListener listener;

    public void setListener(OnPopChoosePortraitListener listener) {
        this.listener = listener;
    }

    public interface OnPopChoosePortraitListener {
        void onTakePhoto();

        void onChoosePhoto();

        void onPopDismiss();
    }
}
