/*
 * Bottom dialog offering take photo, choose photo or cancel, and passing the choice to an optional
 * listener. All three option views share vListener. Every tap ends in dismiss, which fires the
 * dismiss listener set in init. A caller therefore receives onTakePhoto or onChoosePhoto and then
 * onDismiss.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;

public class DialogChooseImage extends AppCompatDialog {

    public DialogChooseImage(Context context) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_take_photo).setOnClickListener(vListener);
        findViewById(R.id.tv_choose_photo).setOnClickListener(vListener);
        findViewById(R.id.tv_cancel).setOnClickListener(vListener);
        // This runs on every close, not only after an option tap. Back press and cancel reach it
        // too because the dialog is cancelable.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

    }

    private void setLayout() {
        // The window is anchored to the bottom edge. It is full width and only as tall as its
        // content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Branches on the tapped view's id. The dismiss after the switch runs for every branch, so
     * picking an option also closes the dialog.
     */
    View.OnClickListener vListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    if (listener != null) {
                        listener.onTakePhoto();
                    }
                    break;
                case R.id.tv_choose_photo:
                    if (listener != null) {
                        listener.onChoosePhoto();
                    }
                    break;
                case R.id.tv_cancel:
                    dismiss();
            }
            dismiss();
        }
    };
    /**
     * Optional. While it is null, option taps only close the dialog.
     */
    private OnPopChoosePortraitListener listener;

    public void setListener(OnPopChoosePortraitListener listener) {
        this.listener = listener;
    }

    public interface OnPopChoosePortraitListener {
        void onTakePhoto();

        void onChoosePhoto();

        void onDismiss();
    }
}
