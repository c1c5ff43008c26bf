/*
 * Binds UserInfoActivity's views. The constructor looks up the four annotated views and stores
 * them in the activity's fields. It also connects the portrait, gender and age containers to
 * onViewClicked. unbind undoes both steps and can run only once.
 */
package com.evrovik.xlxh.activity.mine.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrovik.xlxh.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View linPortraitView;
    private View frameGenderView;
    private View frameAgeView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the message names the
        // field.
        target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        linPortraitView = Utils.findRequiredView(source, R.id.lin_portrait, "method 'onViewClicked'");
        // The debouncing listener drops quick repeat clicks, so a double tap opens one dialog.
        linPortraitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        frameGenderView = Utils.findRequiredView(source, R.id.frame_gender, "method 'onViewClicked'");
        frameGenderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        frameAgeView = Utils.findRequiredView(source, R.id.frame_age, "method 'onViewClicked'");
        frameAgeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPortrait = null;
        target.tvGender = null;
        target.tvAge = null;
        target.editName = null;

        // Removing the listeners releases the references they hold to the activity.
        linPortraitView.setOnClickListener(null);
        linPortraitView = null;
        frameGenderView.setOnClickListener(null);
        frameGenderView = null;
        frameAgeView.setOnClickListener(null);
        frameAgeView = null;
    }
}
