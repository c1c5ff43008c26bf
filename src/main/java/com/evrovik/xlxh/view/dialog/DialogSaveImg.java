/*
 * A centred, cancelable dialog with one tappable area that, on its first tap, shows a progress
 * spinner and posts true on the LiveDataBus channel "CLICK_SAVE_PHOTO" for other code to act on.
 * The dialog does not save or close itself after the tap. The isClickEnable flag blocks further
 * taps until the dialog is dismissed, and the dismiss listener clears the flag and hides the
 * spinner.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.core.utils.LiveDataBus;
import com.evrovik.xlxh.R;

public class DialogSaveImg extends AppCompatDialog {
    TextView tvText;
    ProgressBar progress;

    public DialogSaveImg(Context context) {
        super(context, R.style.dialog_center);
        // init sets the content view and looks up tvText, so setClickText works only after
        // construction.
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_save_img);
        tvText = findViewById(R.id.tv_click);
        progress = findViewById(R.id.progress);
        findViewById(R.id.lin_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap of each showing posts the event; later taps are ignored until
                // dismiss clears the flag.
                if (isClickEnable) return;
                progress.setVisibility(View.VISIBLE);
                isClickEnable = true;
                // setValue runs on the main thread here because click callbacks arrive there.
                LiveDataBus.get().with("CLICK_SAVE_PHOTO").setValue(true);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the spinner and takes taps again on close, so a dialog shown again starts
                // without it and saves again.
                progress.setVisibility(View.GONE);
                isClickEnable = false;
            }
        });


    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The centred dialog sizes to its layout.
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    public void setClickText(String txt) {
        tvText.setText(txt);
    }

    /**
     * True while a tap has been handled and the dialog has not yet been dismissed.
     */
    boolean isClickEnable;
}
