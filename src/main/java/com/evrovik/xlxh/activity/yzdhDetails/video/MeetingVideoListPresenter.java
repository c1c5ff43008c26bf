/*
 * Fetches a page of a meeting's videos through the shared model and passes the parsed result, or
 * the error text, back to the view. The request object is created once, and its fields are
 * overwritten on every call.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.MeetingVideoListClass;
import com.evrovik.xlxh.bean.response.MeetingVideoListBean;

public class MeetingVideoListPresenter extends MeetingVideoListContract.Presenter {
    NormalModel model;
    MeetingVideoListClass vClass;

    public MeetingVideoListPresenter(){
        model = new NormalModel();
        vClass = new MeetingVideoListClass();
    }

    @Override
    protected void onStart() {
        // Starting the presenter is what makes the view read its extras and ask for the first
        // page.
        getView().getIntentValue();
    }

    @Override
    void getMeetVideo(String uid, String meetid, String lastid) {
        vClass.setUid(uid);
        vClass.setMeetid(meetid);
        vClass.setLastid(lastid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The raw answer is a JSON string, which fastjson parses into the page bean.
                MeetingVideoListBean bean = JSON.parseObject(s,MeetingVideoListBean.class);
                getView().getMeetVideoSuc(bean);
            }

            @Override
            protected void onErrorMessage(String string) {
                getView().showErrMsg(string);
            }
        },"getmeetvideo",vClass);
    }
}
