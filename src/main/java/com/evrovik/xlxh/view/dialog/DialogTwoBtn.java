/*
 * The constructor stores the title, inflates dialog_two_btn, fills tv_title and sizes the window
 * to its content at the centre. The dialog attaches no click handlers of its own. The cancel and
 * confirm views therefore do nothing, not even close the dialog, until the caller sets listeners
 * on the views that getTvCancel and getTvConfirm return.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;

/**
 * Centered dialog with a title and a cancel and a confirm button, whose clicks the caller wires
 * through getTvCancel and getTvConfirm.
 */
public class DialogTwoBtn extends AppCompatDialog {
    TextView tvCancel;
    TextView tvConfirm;
    String titleText;

    public DialogTwoBtn(Context context, String titleText) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // Must be stored before init runs, because init reads it to fill the title.
        this.titleText = titleText;
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_two_btn);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle.setText(titleText);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Back can close the dialog without either button being reported to the caller.
        setCancelable(true);
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvConfirm() {
        return tvConfirm;
    }
}
