/*
 * Loads pages of the news list for YZDHActivity. onStart requests the first page with top items.
 * Each getNewsList call fills one reused request object with the top flag, the cursor, a fixed
 * type and a comparison direction, and sends it as "getnewslistv2" through NormalModel. The JSON
 * reply is parsed into NewsListBean3 for getNewsListSuc, and any error message goes to showErrMsg.
 */
package com.evrovik.xlxh.activity.home.yzdh;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NewListClass3;
import com.evrovik.xlxh.bean.response.NewsListBean3;

public class YZDHPresenter extends YZDHContract.Presenter{

    NormalModel model;
    NewListClass3 vClass;

    public YZDHPresenter(){
        model = new NormalModel();
        vClass = new NewListClass3();
    }

    @Override
    protected void onStart() {
        // Uses the same starting values as the activity's top and lastId fields, so the first
        // response is treated as the first page.
        getNewsList("1","");
    }

    @Override
    void getNewsList(String top, String lastId){
        // The request object is shared across calls, so every field is set again each time to
        // avoid carrying over values from the previous page.
        vClass.setTop(top);
        vClass.setLastid(lastId);
        vClass.setType("201");
        // Without a last id the first page is requested, otherwise items before lastId
        if ("".equals(lastId)){
            vClass.setCmp("great");
        }else {
            vClass.setCmp("less");
        }
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                // The parsed bean is passed on unchecked; getNewsListSuc reads its lists directly.
                NewsListBean3 bean = JSON.parseObject(data,NewsListBean3.class);
                getView().getNewsListSuc(bean);
            }
            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        },"getnewslistv2",vClass);
    }
}
