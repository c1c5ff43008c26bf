/*
 * Comment-entry dialog pinned to the top of the screen. It rejects text containing any word from a
 * fixed blocked list and otherwise passes non-empty text to a listener. The text watcher only
 * toggles the submit view's selected state. The click handler scans for blocked words first and
 * checks for emptiness second. Submitting does not close the dialog; closing is left to the close
 * icon or the listener. The keyboard is requested at the end of init, once the input has focus.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.core.utils.NormalTextWatcher;
import com.example.core.utils.toast.ToastUtils;
import com.evrovik.xlxh.R;

public class DialogCirclesCommentWrite extends AppCompatDialog {
    /*下面是敏感词汇*/
    String[] canNoSay = {"习近平","习大大","牛逼","傻逼","呆逼","SB","cao","CAO"};

    EditText editText;

    TextView tvSubmit;

    ImageView imgClose;

    public DialogCirclesCommentWrite(Context context) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init(context);
        setLayout();
    }

    private void init(Context context) {
        setContentView(R.layout.pop_circles_comment_write);
        editText = findViewById(R.id.edit_input);
        tvSubmit = findViewById(R.id.tv_submit);
        imgClose = findViewById(R.id.img_close);
        editText.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Selected only while there is text. This is styling only: submit stays clickable
                // when the field is empty, which is why onClick checks emptiness itself.
                tvSubmit.setSelected(s.length() != 0);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论内容不能含有敏感词汇
                for (String anCanNoSay : canNoSay) {
                    // Matching is a case-sensitive substring test, so a listed word embedded
                    // inside a longer word also blocks submission.
                    if (editText.getText().toString().contains(anCanNoSay)) {
                        ToastUtils.showAtCenter(context,"不能发表敏感词汇");
                        return;
                    }
                }
                // The text is not trimmed here, so input made only of spaces counts as non-empty
                // and is submitted.
                if(!TextUtils.isEmpty(editText.getText().toString())){
                    if (listener != null) {
                        // The listener receives the untrimmed text and decides whether the dialog
                        // should close.
                        listener.onSubmit(editText.getText().toString());
                    }
                }else {
                    ToastUtils.showAtCenter(context,"请输入内容");
                }

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Focus is requested before showSoftInput because the input method attaches only to a
        // focused view.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    private void setLayout() {
        getWindow().setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Outside taps do not close the dialog. The back key keeps the dialog's default cancelable
        // behavior.
        setCanceledOnTouchOutside(false);
    }


    private OnPopCirclesCommentWirteListener listener;

    public void setListener(OnPopCirclesCommentWirteListener listener) {
        this.listener = listener;
    }

    public interface OnPopCirclesCommentWirteListener {
        void onSubmit(String content);
    }
}
