/*
 * Fetches courseware for a live session. It sets the live id on a reused request object and sends
 * it through NormalModel under the action name getlivecourseware. The JSON reply is parsed with
 * fastjson into LiveCourseWareBean and passed to the view; an error message goes to showErrMsg
 * instead.
 */
package com.evrovik.xlxh.fragment.live.courseware;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.LiveCourseWareClass;
import com.evrovik.xlxh.bean.response.LiveCourseWareBean;

public class LiveCourseWarePresenter extends LiveCourseWareContract.Presenter{
    NormalModel model = new NormalModel();
    /**
     * One request object serves every call, and each call overwrites its live id.
     */
    LiveCourseWareClass vClass = new LiveCourseWareClass();
    @Override
    void getLiveCourseWare(String liveid) {
        vClass.setLiveid(liveid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String response) {
                LiveCourseWareBean bean = JSON.parseObject(response,LiveCourseWareBean.class);
                LiveCourseWarePresenter.this.getView().getLiveCourseWareSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LiveCourseWarePresenter.this.getView().showErrMsg(msg);
            }
        },"getlivecourseware", vClass);
    }

    /**
     * Nothing needs to run on start.
     */
    @Override
    protected void onStart() {

    }


}
