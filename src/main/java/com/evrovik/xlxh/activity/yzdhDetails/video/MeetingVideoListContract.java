/*
 * Pairs the meeting video screen with its presenter. The view takes intent values, a loaded page
 * or an error, and the presenter fetches a page by user, meeting and last video id.
 */
package com.evrovik.xlxh.activity.yzdhDetails.video;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.MeetingVideoListBean;

public interface MeetingVideoListContract {

    interface View extends BaseView{
        void getIntentValue();
        void getMeetVideoSuc(MeetingVideoListBean bean);
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract void getMeetVideo(String uid,String meetid,String lastid);
    }

}
