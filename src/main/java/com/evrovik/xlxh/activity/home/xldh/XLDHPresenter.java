/*
 * Fetches the video list for XLDHActivity. Its onStart asks the view to build its list, and that
 * setup then calls getXLDHVideoList. The model sends the "xldhvideolist" request and receives the
 * reply as a JSON string. fastjson parses the string into XLDHVideoListBean, which goes to the
 * view; any error message goes to showErrMsg instead.
 */
package com.evrovik.xlxh.activity.home.xldh;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.XLDHVideoListClass;
import com.evrovik.xlxh.bean.response.XLDHVideoListBean;

public class XLDHPresenter extends XLDHContract.Presenter {

    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {
        getView().initRecycler();
    }

    @Override
    void getXLDHVideoList() {

        // The request object is sent with no fields set.
        XLDHVideoListClass listClass = new XLDHVideoListClass();

        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // fastjson maps the reply's JSON keys onto the bean's properties.
                XLDHVideoListBean listBean = JSON.parseObject(s, XLDHVideoListBean.class);
                getView().getVideoListSucc(listBean);
            }

            @Override
            protected void onErrorMessage(String message) {
                getView().showErrMsg(message);
            }
        },"xldhvideolist", listClass);
    }
}
