/*
 * Shows a given text in a centered dialog that closes when its frame view is tapped. The
 * constructor applies the centered style and the window animation, then init inflates the layout,
 * fills the text and wires the tap, and setLayout sizes the window.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;

public class DiaLogMessageRead extends AppCompatDialog{

    public DiaLogMessageRead(Context context,String str) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init(str);
        setLayout();
    }

    private void init(String str){
        setContentView(R.layout.dialog_message_read);

        TextView tvContent=findViewById(R.id.tv_content);

        tvContent.setText(str);

        // Tapping the frame view closes the dialog. Because setCancelable(true) is set in
        // setLayout, the back key also closes it.
        findViewById(R.id.frame_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window is full height but only as wide as its content. Gravity centers it
        // horizontally.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
    }
}
