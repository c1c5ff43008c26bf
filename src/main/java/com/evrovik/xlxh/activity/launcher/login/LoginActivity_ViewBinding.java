package com.evrovik.xlxh.activity.launcher.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

/**
 * Binds the two fields and the five click targets of LoginActivity; unbind may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f090130;
    private View view7f090178;
    private View view7f0902f7;
    private View view7f0902cd;
    private View view7f0902e1;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw when an id is missing from the layout, so the layout and
        // these ids must stay in step.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view7f090130 = view;
        // Every click target sends its event to the same onViewClicked, which branches on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_layout, "method 'onViewClicked'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view7f0902f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners releases the activity's views after unbind.
        target.editPhone = null;
        target.editPwd = null;

        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
        view7f0902f7.setOnClickListener(null);
        view7f0902f7 = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
    }
}
