/*
 * Declares what the courseware screen and its presenter exchange: the presenter fetches courseware
 * by live id, and the view shows an image, a document or an error.
 */
package com.evrovik.xlxh.fragment.live.courseware;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.LiveCourseWareBean;

public interface LiveCourseWareContract {
    interface View extends BaseView {
        void getLiveCourseWareSuc(LiveCourseWareBean bean);
        void showImg(String[] img_url);
        void showPPT(String url);
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract void getLiveCourseWare(String liveid);
    }
}
