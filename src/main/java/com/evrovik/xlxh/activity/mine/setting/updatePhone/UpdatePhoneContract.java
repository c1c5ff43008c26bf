/*
 * Defines how the phone-change screen and its presenter talk: the view validates input and
 * receives results, and the presenter sends the code request and the update.
 */
package com.evrovik.xlxh.activity.mine.setting.updatePhone;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface UpdatePhoneContract {
    interface View extends BaseView {
        /**
         * Returns whether the current number passed validation, so callers can stop early.
         */
        boolean checkPhone();

        void checkAll();

        void getCodeSuc();
        void updateSuc();

        void showError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void sendSmsVerificationCode(String mobile);

        abstract void updatePhone(String uid,String oldPhone, String code, String newPhone);

    }
}
