/*
 * A loading dialog built from its own style and layout that a tap outside cannot dismiss.
 */
package com.example.core.view;

import android.app.Dialog;
import android.content.Context;

import com.example.core.R;

/**
 * 描述：请求中的加载对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
