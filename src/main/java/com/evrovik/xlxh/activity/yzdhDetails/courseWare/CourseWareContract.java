/*
 * Declares the presenter and view pair for one meeting's courseware. The presenter loads the
 * courseware for a meeting id. The view supplies that id, then receives either the parsed result
 * or an error text.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.MeetCourseWareBean;

public interface CourseWareContract {

    abstract class Presenter extends BasePresenter<CourseWareContract.View>{

        abstract void getMeetCourseWare(String m_id);
    }

    interface View extends BaseView {

        void getIntentValue();

        void showErrMsg(String msg);

        void getMeetCourseWareSuc(MeetCourseWareBean bean);
    }
}
