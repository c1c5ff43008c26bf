/*
 * Binds RegisterActivity to its layout. The two-argument constructor finds each required view
 * under the root and stores five views on the activity. It gives five clickable views a debouncing
 * listener that forwards to onViewClicked. The get-code button is both a stored field and a click
 * target. unbind clears the fields and listeners, and it may be called only once.
 */
package com.evrovik.xlxh.activity.launcher.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.core.view.TimerTextView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.verify.VerifyCodeView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View tvGetCodeView;
    private View imgBackView;
    private View linLayoutView;
    private View tvRegistView;
    private View tvAgreementView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.vCode = Utils.findRequiredViewAsType(source, R.id.v_code, "field 'vCode'", VerifyCodeView.class);
        // The get-code view is looked up once and then cast to TimerTextView for the field. If it
        // is not a TimerTextView, the cast fails with the field named in the message.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimerTextView.class);
        tvGetCodeView = view;
        // Debouncing means a rapid second tap does not send a second SMS request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound as a field only and gets no click listener; checkRegister reads
        // its state.
        target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'cbRegister'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_layout, "method 'onViewClicked'");
        linLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
        tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Throws on a second call because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editPwd = null;
        target.vCode = null;
        target.tvGetCode = null;
        target.cbRegister = null;

        // Removing the listeners lets the views drop their anonymous classes, which hold
        // references to the activity.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        linLayoutView.setOnClickListener(null);
        linLayoutView = null;
        tvRegistView.setOnClickListener(null);
        tvRegistView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
