/*
 * Sends a chat list request through NormalModel to the "getechatlist" endpoint, then parses the
 * JSON reply into a ChatListBean for the view or passes the error text on. One request object is
 * reused, so each call overwrites its last ID, user and cmp.
 */
package com.evrovik.xlxh.fragment.circle;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.response.ChatListBean;

public class CirclePresenter extends CircleContract.Presenter {
	NormalModel model = new NormalModel();
	NormalListClass chatListClass = new NormalListClass();

	@Override
	protected void onStart() {
		// Split is set once here and kept for every later request.
		chatListClass.setSplit("1");
	}

	@Override
	void getChatList(String uid, String lastID, String cmp) {
		// A null lastID (the first load) is left out of the request, like an empty one it means the
		// first page.
		chatListClass.setLastid(lastID);
		chatListClass.setUid(uid);
		chatListClass.setCmp(cmp);
		model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
			@Override
			protected void onSuccess(String json) {
				Log.e("devlog", json);
				ChatListBean bean = JSONObject.parseObject(json, ChatListBean.class);
				getView().getChatListSuc(bean);
			}

			@Override
			protected void onErrorMessage(String msg) {
				getView().showErrMsg(msg);
			}
		}, "getechatlist", chatListClass);
	}
}
