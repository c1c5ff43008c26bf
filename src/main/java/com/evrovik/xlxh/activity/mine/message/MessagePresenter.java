/*
 * Fetches system message pages and marks messages read through NormalModel, then passes the
 * results to the MessageContract view. Both requests call getNormalData with an action name and a
 * request object. Their success and error callbacks call back into the view.
 */
package com.evrovik.xlxh.activity.mine.message;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.request.ReadMsgClass;
import com.evrovik.xlxh.bean.response.MessageBean;

public class MessagePresenter extends MessageContract.Presenter {

    private NormalModel model = new NormalModel();
    /**
     * One request object is reused for every page request, and each call overwrites its three
     * fields before sending.
     */
    NormalListClass normalListClass = new NormalListClass();
    ReadMsgClass readMsgClass;

    @Override
    protected void onStart() {
        getView().initRecycler();
    }


    @Override
    void getMessages(String uid, String lastId, String cmp) {

        normalListClass.setUid(uid);
        normalListClass.setLastid(lastId);
        normalListClass.setCmp(cmp);
        // The reply string is parsed as JSON into a MessageBean before it reaches the view.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                MessageBean messageBean = JSONObject.parseObject(data, MessageBean.class);
                MessagePresenter.this.getView().getMessageSuc(messageBean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                MessagePresenter.this.getView().showErrMsg(msg);
            }
        }, "getsysmsgs", normalListClass);
    }

    @Override
    void readMsg(String uid, String mMsgID) {
        // A new request object is built for each read call.
        readMsgClass = new ReadMsgClass(uid, mMsgID);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {

            @Override
            protected void onSuccess(String data) {
                MessagePresenter.this.getView().setReadMsgSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                MessagePresenter.this.getView().showErrMsg(msg);
            }
        }, "readmsg", readMsgClass);
    }
}
