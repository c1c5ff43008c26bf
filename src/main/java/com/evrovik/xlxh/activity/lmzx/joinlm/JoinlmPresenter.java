/*
 * Sends the sign-up data through NormalModel.getNormalData under "unionunitsignup" and passes the
 * result to the view: success calls unionUnitSignUpSuc and a failure passes its message to
 * showErr. onStart does nothing.
 */
package com.evrovik.xlxh.activity.lmzx.joinlm;

import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.JoinLmClass;

public class JoinlmPresenter extends JoinlmContract.Presenter {

    private NormalModel model = new NormalModel();


    @Override
    void unionUnitSignUp(JoinLmClass joinLmClass) {
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String str) {
                // The success body is ignored; only the fact that the call succeeded reaches the
                // view.
                getView().unionUnitSignUpSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErr(msg);

            }
        }, "unionunitsignup", joinLmClass);
    }

    @Override
    protected void onStart() {

    }
}
