/*
 * Contract linking the launch screen with its presenter, which the view can ask to switch screens
 * or request permissions.
 */
package com.evrovik.xlxh.activity.launcher;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface LaunchContract {
    abstract class Presenter extends BasePresenter<View> {}

    interface View extends BaseView{
        void switchActivity();

        void permissionReq();
    }
}
