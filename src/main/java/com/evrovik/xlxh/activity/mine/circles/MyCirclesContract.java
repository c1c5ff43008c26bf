/*
 * Defines the chat-list screen's roles. The presenter fetches one page for a user ID and cursor.
 * The view sets up the list, starts loading, and receives either the parsed page or an error
 * message.
 */
package com.evrovik.xlxh.activity.mine.circles;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.ChatListBean;

public interface MyCirclesContract {

    abstract class Presenter extends BasePresenter<View> {
        abstract void getChatList(String U_ID, String lastid);
    }

    interface View extends BaseView {
        void initRecycler();
        void getData();
        void getChatListSuc(ChatListBean bean);

        void showErrMsg(String msg);

    }


}
