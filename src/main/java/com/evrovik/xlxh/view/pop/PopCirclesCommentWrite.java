/*
 * Full-width popup at the top of the screen for writing a comment. A text watcher keeps the submit
 * button selected while the input is non-empty. Submit hands the text to the listener, or shows a
 * centred toast when the input is empty, and the close icon dismisses the popup. Submitting does
 * not close the popup, so whoever receives onSubmit has to call dismissPopWindow when done.
 */
package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.core.utils.NormalTextWatcher;
import com.example.core.utils.toast.ToastUtils;
import com.example.core.view.BasePopupWindow;
import com.evrovik.xlxh.R;

/**
 * @Description 评论
 */
public class PopCirclesCommentWrite {
    private View contentView;
    private BasePopupWindow popupWindow;
    EditText editText;
    TextView tvSubmit;

    public PopCirclesCommentWrite(final Activity context) {
        contentView = new View(context);

        popupWindow = new BasePopupWindow(context, R.layout.pop_circles_comment_write, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindow(contentView, Gravity.TOP);
        contentView = popupWindow.getConentView();
        editText = contentView.findViewById(R.id.edit_input);
        tvSubmit = contentView.findViewById(R.id.tv_submit);
        editText.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The selected state only drives how the button looks; the click handler checks
                // for emptiness again itself.
                tvSubmit.setSelected(editable.length() != 0);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks length only, so whitespace-only input passes this
                // check.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.showAtCenter(context, "请输入内容");
                    return;
                }

                // Without a listener, a non-empty submit has no visible effect.
                if (listener != null)
                    listener.onSubmit(editText.getText().toString());
            }
        });

        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });
    }

    public void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private OnPopCirclesCommentWirteListener listener;

    public void setListener(OnPopCirclesCommentWirteListener listener) {
        this.listener = listener;
    }

    public interface OnPopCirclesCommentWirteListener {
        void onSubmit(String text);
    }
}
