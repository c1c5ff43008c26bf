/*
 * Declares this screen's presenter base and the view calls the presenter may use, which are list
 * setup and showing an error message.
 */
package com.evrovik.xlxh.activity.meetingTimeLine;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface MeetingTimeContract {


    abstract class Presenter extends BasePresenter<View>{

    }

    interface View extends BaseView{
        void initRecycler();
        void showErr(String msg);
    }
}
