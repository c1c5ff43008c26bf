/*
 * Loads the union list through NormalModel under the name "getunionlist", sending a request object
 * that carries only the uid. The JSON reply is parsed with fastjson into a UnionListBean and given
 * to the view. An error passes its message to showErr.
 */
package com.evrovik.xlxh.activity.lmzx.lmcy;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.UnionListClass;
import com.evrovik.xlxh.bean.response.UnionListBean;

public class LMCYPresenter extends LMCYContract.Presenter {

    private NormalModel model = new NormalModel();

    /**
     * Nothing loads on start. LMCYActivity calls getUnionList itself from initView.
     */
    @Override
    protected void onStart() {

    }

    @Override
    void getUnionList(String uid) {
        UnionListClass vClass = new UnionListClass();
        vClass.setUid(uid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // getView() is called when the reply arrives, so the view must still be attached
                // at that point.
                getView().getUnionListSuc(JSON.parseObject(s, UnionListBean.class));
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErr(msg);
            }
        }, "getunionlist", vClass);
    }
}
