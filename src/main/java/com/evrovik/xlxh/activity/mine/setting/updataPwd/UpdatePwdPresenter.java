/*
 * Sends a password-change request and reports the result to the view.
 */
package com.evrovik.xlxh.activity.mine.setting.updataPwd;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.UpdatePwdClass;

public class UpdatePwdPresenter extends UpdatePwdContract.Presenter {
    NormalModel model = new NormalModel();

    @Override
    void updatePwd(String uid, String oldPwd, String newPwd) {
        UpdatePwdClass upc = new UpdatePwdClass(uid, oldPwd, newPwd);
        // The request goes out under the "chpwd" action with the user id and both passwords; on
        // success the response text is ignored.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                getView().updateSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showError(msg);
            }
        }, "chpwd", upc);
    }

    /**
     * Nothing is loaded when the screen starts; all work is driven by updatePwd.
     */
    @Override
    protected void onStart() {

    }
}
