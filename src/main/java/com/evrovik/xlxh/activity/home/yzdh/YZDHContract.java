/*
 * Defines the news list screen's sides: the presenter fetches a page, and the view receives either
 * the list or an error message.
 */
package com.evrovik.xlxh.activity.home.yzdh;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.NewsListBean3;

public interface YZDHContract {

    abstract class Presenter extends BasePresenter<View>{
        abstract void getNewsList(String top,String lastId);
    }

    interface View extends BaseView{
        void getNewsListSuc(NewsListBean3 data);

        void showErrMsg(String msg);
    }
}
