/*
 * Fetches the user's chat list through NormalModel's generic "getmyechat" call, parses the JSON
 * reply into a ChatListBean with fastjson, and hands it to the view. Failures are passed on to the
 * view as a message. onStart calls the view's getData, which is what sends the first request.
 */
package com.evrovik.xlxh.activity.mine.circles;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.response.ChatListBean;

public class MyCirclesPresenter extends MyCirclesContract.Presenter {

    private NormalModel model = new NormalModel();
    /**
     * One request object is reused and overwritten on every call, so it always carries the uid and
     * lastid of the latest request.
     */
    NormalListClass chatListClass = new NormalListClass();

    @Override
    protected void onStart() {
        getView().getData();
    }

    @Override
    void getChatList(String U_ID, String lastID) {
        chatListClass.setUid(U_ID);
        chatListClass.setLastid(lastID);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String json) {
                   ChatListBean bean = JSONObject.parseObject(json,ChatListBean.class);
                   getView().getChatListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String message) {
                getView().showErrMsg(message);
            }
        },"getmyechat",chatListClass);
    }
}
