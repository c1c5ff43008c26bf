/*
 * Builds a centred dialog that can't be dismissed without a choice. Each of its two buttons closes
 * it and then sets true on a LiveDataBus channel, so the answer reaches whoever observes that
 * channel rather than a callback on the dialog.
 */
package com.evrovik.xlxh.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;
import com.example.core.utils.LiveDataBus;

/**
 * First-run notice of the permissions the app uses. Agreeing posts INTO_APP, refusing posts
 * CLOSE_APP; LaunchActivity observes both.
 */
public class DialogQuanxian extends AppCompatDialog {

    public DialogQuanxian(Context context) {
        super(context, R.style.dialog_center);
        setContentView(R.layout.dialog_quanxian);
        // Neither back nor a tap outside closes it, so one of the two buttons must be pressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // setValue, not postValue, is enough here because click handlers run on the main
                // thread.
                LiveDataBus.get().with("INTO_APP", Boolean.class).setValue(true);
            }
        });
        findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                LiveDataBus.get().with("CLOSE_APP", Boolean.class).setValue(true);
            }
        });
    }
}
