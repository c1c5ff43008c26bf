/*
 * Declares the view callbacks and presenter requests for the alliance screen. The presenter
 * fetches union info, member units and a news page by user id, and hands each parsed result, or an
 * error message, back through the matching view method.
 */
package com.evrovik.xlxh.fragment.lmzx;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.NewsListBean3;
import com.evrovik.xlxh.bean.response.UnionInfoBean;
import com.evrovik.xlxh.bean.response.UnionListBean;

public interface LMZXContract {

    interface View extends BaseView {
        void initRecyclerNews();
        void initBanner();
        void initRecyclerLMCY();
        void getUnionInfoSuc(UnionInfoBean bean);
        void getUnionListSuc(UnionListBean bean);
        void getNewsListSuc(NewsListBean3 bean);
        void showErrMsg(String str);
    }

    abstract class Presenter extends BasePresenter<View> {
        // 协会信息
        abstract void getUnionInfo(String uid);
        // 会员单位
        abstract void getUnionList(String uid);
        // 获取新闻列表
        abstract void getNewsList(String uid, String isFrist, String  startId);
    }
}
