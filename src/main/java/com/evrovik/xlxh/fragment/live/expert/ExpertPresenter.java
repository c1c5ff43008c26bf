/*
 * Fetches the lives for the expert tab. getLiveList stores lpid in its request object and calls
 * NormalModel with "getlivelist". A success reply is parsed by fastjson into a LiveListBean for
 * getLiveListSuc, and an error message goes to showErrMsg.
 */
package com.evrovik.xlxh.fragment.live.expert;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.LiveListClass;
import com.evrovik.xlxh.bean.response.LiveListBean;

public class ExpertPresenter extends ExpertContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * One request object is reused, so each call overwrites the lpid of the call before.
     */
    LiveListClass vClass = new LiveListClass();

    @Override
    void getLiveList(String lpid) {
        vClass.setLpid(lpid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String response) {
                LiveListBean bean = JSON.parseObject(response, LiveListBean.class);
                ExpertPresenter.this.getView().getLiveListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                ExpertPresenter.this.getView().showErrMsg(msg);
            }
        }, "getlivelist", vClass);
    }

    @Override
    protected void onStart() {

    }
}
