/*
 * Sends the three alliance-screen requests through NormalModel and parses each JSON reply into its
 * bean with fastjson before calling the view. Each method fills its request object and passes it,
 * with an endpoint name, to getNormalData; successes go to the matching Suc callback and errors to
 * showErrMsg. The request objects are fields, so each call overwrites the values set by the
 * previous call of the same kind.
 */
package com.evrovik.xlxh.fragment.lmzx;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NewListClass3;
import com.evrovik.xlxh.bean.request.UnionInfoClass;
import com.evrovik.xlxh.bean.request.UnionListClass;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.UnionInfoBean;
import com.evrovik.xlxh.bean.response.UnionListBean;

public class LMZXPresenter extends LMZXContract.Presenter {

    NormalModel model = new NormalModel();
    NewListClass3 vClass= new NewListClass3();
    UnionListClass vClassUnion= new UnionListClass();
    UnionInfoClass vClassUnionInfo= new UnionInfoClass();

    /**
     * Nothing is requested on start; the fragment issues the first requests from initView.
     */
    @Override
    protected void onStart() {

    }

    @Override
    void getUnionInfo(String uid) {
        vClassUnionInfo.setUid(uid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                UnionInfoBean bean = JSON.parseObject(s,UnionInfoBean.class);
                LMZXPresenter.this.getView().getUnionInfoSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LMZXPresenter.this.getView().showErrMsg(msg);
            }
        },"unioninfo", vClassUnionInfo);
    }

    @Override
    void getUnionList(String uid) {
        vClassUnion.setUid(uid);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                UnionListBean bean = JSON.parseObject(s,UnionListBean.class);
                LMZXPresenter.this.getView().getUnionListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LMZXPresenter.this.getView().showErrMsg(msg);
            }
        },"getunionlist", vClassUnion);
    }

    @Override
    void getNewsList(String uid, String top, String lastId) {
        vClass.setUid(uid);
        vClass.setTop(top);
        vClass.setLastid(lastId);
        // The type "301" is sent with every news request from this screen.
        vClass.setType("301");
        // With lastId "0", cmp "great" asks for the first page; any other id sends "less" together
        // with that id for a following page.
        if (lastId.equals("0")){
            vClass.setCmp("great");
        }else {
            vClass.setCmp("less");
        }
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                NewsListBean3 bean = JSON.parseObject(s,NewsListBean3.class);
                LMZXPresenter.this.getView().getNewsListSuc(bean);
            }

            @Override
            protected void onErrorMessage(String msg) {
                LMZXPresenter.this.getView().showErrMsg(msg);
            }
        },"getnewslistv2", vClass);
    }



}
