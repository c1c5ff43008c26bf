/*
 * Fills one reused request object with the user id, lastId and cmp, and sends it through
 * NormalModel under "getnewslistv2". The returned JSON string is parsed into NewsListBean with
 * fastjson and handed to the view. On failure, the error message goes to showErrMsg instead.
 */
package com.evrovik.xlxh.fragment.news;

import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.NormalListClass;
import com.evrovik.xlxh.bean.response.NewsListBean;

public class NewsPresenter extends NewsContract.Presenter {
    NormalModel model = new NormalModel();
    /**
     * Shared by every call, so each request overwrites the fields set by the one before.
     */
    NormalListClass newsListClass = new NormalListClass();

    @Override
    protected void onStart() {

    }

    @Override
    void getNewsList(String uid, String lastId,String cmp) {
        newsListClass.setUid(uid);
        newsListClass.setLastid(String.valueOf(lastId));
        newsListClass.setCmp(cmp);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty(), BaseSubscriber.DIALOG) {
            @Override
            protected void onSuccess(String bean) {
                NewsListBean newsListBean = JSONObject.parseObject(bean, NewsListBean.class);
                // Whatever parseObject returns is passed on, null included; NewsFragment shows its
                // empty state for null.
                getView().getNewsListSuc(newsListBean);
            }

            @Override
            protected void onErrorMessage(String message) {
                getView().showErrMsg(message);
            }
        }, "getnewslistv2", newsListClass);
    }
}
