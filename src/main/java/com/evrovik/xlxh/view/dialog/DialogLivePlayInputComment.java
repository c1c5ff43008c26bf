/*
 * Bottom comment box that can preload a draft and sends trimmed, non-empty text through
 * OnTextSendListener. Text left at close is reported through OnDialogInputListener. The submit
 * view is disabled at the start of each click and re-enabled only when the input turns out empty.
 * Every close goes through the overridden dismiss.
 */
package com.evrovik.xlxh.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.NormalTextWatcher;
import com.example.core.utils.toast.ToastUtils;
import com.evrovik.xlxh.R;

public class DialogLivePlayInputComment extends AppCompatDialog {
    private Context mContext;

    public DialogLivePlayInputComment(Context context, String oldComment) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mContext = context;
        init(oldComment);
        setLayout();
    }

    private EditText editInput;
    private TextView tvSubmit;

    private void init(String oldComment) {
        setContentView(R.layout.dialog_input_live_play_comment);
        editInput = findViewById(R.id.et_input_message);
        tvSubmit = findViewById(R.id.confrim_btn);


        // Both flags start on. The click handler clears and restores them together.
        tvSubmit.setClickable(true);
        tvSubmit.setEnabled(true);

        // An empty or null draft skips preloading, so oldComment may be null here.
        if (!TextUtils.isEmpty(oldComment)) {
            editInput.setText(oldComment);
            editInput.setSelection(oldComment.length());
            tvSubmit.setSelected(true);
        }

        editInput.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvSubmit.setSelected(s.length() != 0);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复提交
                tvSubmit.setEnabled(false);
                tvSubmit.setClickable(false);

                // Trimmed, so input made only of spaces takes the empty branch.
                String comment = editInput.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    // Called without a null check, so setmOnTextSendListener must be called before
                    // the user can submit.
                    mOnTextSendListener.onTextSend(comment);
                    // After a successful send both flags stay cleared. Only init sets them back
                    // on, and only the constructor calls init.
                    editInput.setText("");//清空
                    dismiss();
                } else {
                    // Empty input restores both flags so the user can type and tap again.
                    tvSubmit.setClickable(true);
                    tvSubmit.setEnabled(true);

                    ToastUtils.showAtCenter(mContext, "缺少评论内容");
                }
                // This runs on both branches, so the field is emptied after the empty-content
                // toast too.
                editInput.setText(null);
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    // Reports the current text as the draft. After a successful send it was
                    // already cleared, so the draft is empty.
                    listener.onDismiss(editInput.getText().toString());
                }
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // Asks for the keyboard to be visible when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 设置评论内容监听
     */
    private OnTextSendListener mOnTextSendListener;

    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }


    @Override
    public void dismiss() {
        // KeyBoardUtils.hideKeyBoard runs with the input before the base dismiss. Submit, back
        // press and cancel all route through here.
        KeyBoardUtils.hideKeyBoard(editInput);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    private OnDialogInputListener listener;

    public void setListener(OnDialogInputListener listener) {
        this.listener = listener;
    }

    public interface OnDialogInputListener {
        void onDismiss(String oldComment);
    }

}
