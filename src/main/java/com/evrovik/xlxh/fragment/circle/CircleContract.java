/*
 * Defines the chat list contract. The view asks its presenter for entries by user, last ID and a
 * cmp value, and gets back either a parsed ChatListBean or an error message; the Model takes a
 * subscriber, an endpoint name and a request object.
 */
package com.evrovik.xlxh.fragment.circle;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.bean.response.ChatListBean;

public interface CircleContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void getChatList(String uid, String lastID, String cmp);
    }

    interface Model {
        void getChatList(BaseSubscriber<String> listener, String url, Object ob);
    }

    interface View extends BaseView {

        void initRecycler();

        void getChatListSuc(ChatListBean bean);

        void showErrMsg(String msg);
    }
}
