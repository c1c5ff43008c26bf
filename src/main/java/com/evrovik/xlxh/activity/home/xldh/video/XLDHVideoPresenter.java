/*
 * Fetches the video details for the video screen. onStart asks the view for its intent value, and
 * the view answers by calling getXLDHVideoDetails. That method sends the "xldhvideodetail" request
 * through NormalModel, parses the JSON reply into a details bean and passes it to the view.
 */
package com.evrovik.xlxh.activity.home.xldh.video;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.XLDHVideoDetailsClass;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

public class XLDHVideoPresenter extends XLDHVideoContract.Presenter{

    NormalModel model;
    /**
     * A single request object is reused; every call overwrites its id before sending.
     */
    XLDHVideoDetailsClass vClass;

    public XLDHVideoPresenter(){
        model = new NormalModel();
        vClass = new XLDHVideoDetailsClass();
    }

    @Override
    protected void onStart() {
        // Starts the load indirectly, because the video id lives in the activity's intent.
        getView().getIntentValue();
    }

    @Override
    void getXLDHVideoDetails(String videoId){
        vClass.setId(videoId);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // If parsing yields null, the view's null check in getVideoDetailsSuc stops
                // further setup.
                XLDHVideoDetailsBean bean = JSONObject.parseObject(data,XLDHVideoDetailsBean.class);
                getView().getVideoDetailsSuc(bean);
            }
            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        },"xldhvideodetail",vClass);
    }
}
