/*
 * Pairs the message screen with its presenter. The presenter fetches message pages and marks
 * messages read, then reports back through the view's callbacks for a loaded page, a read success
 * or an error.
 */
package com.evrovik.xlxh.activity.mine.message;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.MessageBean;

public interface MessageContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void getMessages(String uid, String lastId, String cmp);

        abstract void readMsg(String uid, String mMsgID);
    }


    interface View extends BaseView {
        void initRecycler();

        void getMessageSuc(MessageBean messageBean);

        void setReadMsgSuc();


        void showErrMsg(String msg);
    }
}
