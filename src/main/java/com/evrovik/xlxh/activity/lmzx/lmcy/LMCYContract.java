/*
 * Declares the member screen's two callbacks, a parsed result and an error message, and a
 * presenter that must load the list for a user id.
 */
package com.evrovik.xlxh.activity.lmzx.lmcy;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.UnionListBean;

public interface LMCYContract {

    interface View extends BaseView {
        void getUnionListSuc(UnionListBean bean);

        void showErr(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        // 会员单位
        abstract void getUnionList(String uid);
    }
}
