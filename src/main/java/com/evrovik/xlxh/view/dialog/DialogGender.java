/*
 * The constructor sets the animation, inflates dialog_gender, gives both options one shared click
 * listener, and sizes the window to its content at the centre. A tap marks the chosen option
 * selected, passes its code to the listener set through setGenderListener, and closes the dialog.
 */
package com.evrovik.xlxh.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrovik.xlxh.R;

/**
 * Centred gender choice, the dialog form of PopGender: boy gives "1", girl "0", and every tap
 * closes it.
 */
public class DialogGender extends AppCompatDialog {
    TextView tvBoy, tvGirl;

    public DialogGender(Activity context) {
        super(context, R.style.dialog_center);
        // The window animation is set before the content and layout.
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_gender);
        tvBoy = findViewById(R.id.tv_boy);
        tvGirl = findViewById(R.id.tv_girl);
        tvBoy.setOnClickListener(listener);
        tvGirl.setOnClickListener(listener);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Back can close the dialog without a choice, and the listener then hears nothing.
        setCancelable(true);
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * init attaches it, even though it is declared further down.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_boy:
                    tvBoy.setSelected(true);
                    tvGirl.setSelected(false);
                    // String.valueOf(1) gives "1". Without a listener, the choice is only shown as
                    // selected before the dialog closes.
                    if (genderListener != null) genderListener.onGenderItem(String.valueOf(1));
                    break;
                case R.id.tv_girl:
                    tvBoy.setSelected(false);
                    tvGirl.setSelected(true);
                    if (genderListener != null) genderListener.onGenderItem(String.valueOf(0));
                    break;
            }
            // The dialog closes after any handled click, and only once the listener has been told.
            dismiss();
        }
    };

    private OnDialogGenderListener genderListener;

    public void setGenderListener(OnDialogGenderListener genderListener) {
        this.genderListener = genderListener;
    }

    public interface OnDialogGenderListener {
        void onGenderItem(String gender);
    }
}
