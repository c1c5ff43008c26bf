/*
 * Pairs the password screen's view callbacks with an abstract presenter, so the activity and
 * UpdatePwdPresenter interact only through these methods.
 */
package com.evrovik.xlxh.activity.mine.setting.updataPwd;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface UpdatePwdContract {
    interface View extends BaseView {
        void checkPwd();

        void updateSuc();

        void showError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Package-private, so only classes in this package can start the update.
         */
        abstract void updatePwd(String uid, String oldPwd, String newPwd);

    }
}
