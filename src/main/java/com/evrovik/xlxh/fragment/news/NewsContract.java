/*
 * Links the news list screen with its presenter: the presenter requests one page, and the view
 * receives either the parsed page or an error text.
 */
package com.evrovik.xlxh.fragment.news;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.NewsListBean;

public interface NewsContract {

    interface View extends BaseView {

        void initRecycler();

        void getNewsListSuc(NewsListBean bean);

        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getNewsList(String mUid, String lastId,String cmp);
    }

}
