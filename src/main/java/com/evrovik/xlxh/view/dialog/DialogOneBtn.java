/*
 * Centered, content-sized dialog showing a title and a single button. The button's click behavior
 * is left to the caller through getBtn. No listener is attached here, so until a caller adds one,
 * the button does nothing.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;

public class DialogOneBtn extends AppCompatDialog {
    TextView tvClick;
    String titleText;

    public DialogOneBtn(Context context,String titleText) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // Stored before init because init reads it to fill the title view.
        this.titleText=titleText;
        init();
        setLayout();
    }
    private void init() {
        setContentView(R.layout.dialog_one_btn);
        TextView tvTitle=findViewById(R.id.tv_title);
        tvClick=findViewById(R.id.tv_click);
        tvTitle.setText(titleText);
    }


    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp =  getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
    }

    /**
     * Returns the view found in init. Callers attach their own listener and must call dismiss
     * themselves if the dialog should close.
     */
    public TextView getBtn(){
        return  tvClick;
    }

}
