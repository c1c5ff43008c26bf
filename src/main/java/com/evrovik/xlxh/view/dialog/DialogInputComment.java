/*
 * Bottom comment box preloaded with an earlier draft. It filters a fixed blocked-word list and
 * sends trimmed, non-empty text through OnTextSendListener. Whatever text remains at close is
 * reported through OnDialogInputListener so the caller can keep a draft. A successful send clears
 * the input and closes the dialog. Blocked or empty input shows a toast and leaves the dialog
 * open. Every close goes through the overridden dismiss.
 */
package com.evrovik.xlxh.view.dialog;

import android.app.Activity;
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

public class DialogInputComment extends AppCompatDialog {
    /*下面是敏感词汇*/
    String[] canNoSay = {"习近平","习大大","牛逼","傻逼","呆逼","SB","cao","CAO"};
    Activity mContext;

    public DialogInputComment(Activity context, String oldComment) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mContext = context;
        init(oldComment);
        setLayout();
    }

    private EditText editInput;
    private TextView tvSubmit;

    private void init(String oldComment) {
        setContentView(R.layout.dialog_input_comment);
        editInput = findViewById(R.id.et_input_message);
        tvSubmit=findViewById(R.id.confrim_btn);

        editInput.setText(oldComment);
        // oldComment must be non-null because length() is called on it directly. The caret is
        // placed after its last character.
        editInput.setSelection(oldComment.length());

        editInput.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvSubmit.setSelected(s.length()!=0);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before both checks, so "   " is treated as empty.
                String comment=editInput.getText().toString().trim();

                //评论内容不能含有敏感词汇
                for (String anCanNoSay : canNoSay) {
                    if (comment.contains(anCanNoSay)) {
                        ToastUtils.showAtCenter(mContext,"不能发表敏感词汇");
                        return;
                    }
                }

                // mOnTextSendListener is called without a null check, so setmOnTextSendListener
                // must be called before the user can submit.
                if (!TextUtils.isEmpty(comment)) {
                    mOnTextSendListener.onTextSend(comment);
                    editInput.setText("");//清空
                    dismiss();
                }else {
                    ToastUtils.showAtCenter(mContext,"缺少评论内容");
                }
                // This runs on both branches. After the empty-content toast the field is therefore
                // also cleared.
                editInput.setText(null);
            }
        });
        // Fires on every close, including back press, and passes the current text as the draft.
        // After a successful send the text was already cleared, so the reported draft is empty.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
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
        // Asks for the keyboard to be visible when the window gains focus, so typing can start
        // without a tap.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 设置评论内容监听
     *
     *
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
        // press and cancel all route through this override.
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
