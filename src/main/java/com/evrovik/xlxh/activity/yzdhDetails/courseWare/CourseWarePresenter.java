/*
 * Loads a meeting's courseware. On start it asks the view to read its intent values, and the view
 * then calls getMeetCourseWare. The reply string is parsed with fastjson into a MeetCourseWareBean
 * and handed to the view's success method, and failures go to showErrMsg.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.MeetInfoClass;
import com.evrovik.xlxh.bean.response.MeetCourseWareBean;

public class CourseWarePresenter extends CourseWareContract.Presenter{

    NormalModel model = new NormalModel();
    /**
     * This request body is reused: each call overwrites its meeting id before sending under the
     * action name getmeetcourseware.
     */
    MeetInfoClass vClass = new MeetInfoClass();

    @Override
    protected void onStart() {
        getView().getIntentValue();
    }

    @Override
    void getMeetCourseWare(String m_id) {
        vClass.setMeetid(m_id);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The reply text is parsed before it is handed on, so the view only ever receives
                // a bean.
                MeetCourseWareBean bean = JSON.parseObject(data,MeetCourseWareBean.class);
                CourseWarePresenter.this.getView().getMeetCourseWareSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                CourseWarePresenter.this.getView().showErrMsg(msg);
            }
        }, "getmeetcourseware", vClass);
    }
}
