/*
 * Presenter and view contract for meeting sign-up. The presenter loads the meeting info and sends
 * the form. The view supplies the meeting id, builds its list, and receives the info, a success
 * signal or an error text.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.MeetInfoBean;

public interface MeetingSignUpContract {

    abstract class Presenter extends BasePresenter<MeetingSignUpContract.View>{

        abstract void getMeetInfo(String m_id);
        /**
         * The presenter copies these parameters, in order, into the request body's meetid, name,
         * phone, email and unit.
         */
        abstract void sendMeetSignUp(String m_id,String name,String tel,String email,String organization);
    }

    interface View extends BaseView {

        void getIntentValue();

        void initRecycler();

        void getMeetInfoSuc(MeetInfoBean bean);
        void sendMeetSignUpSuc();

        void showErr(String msg);
    }
}
