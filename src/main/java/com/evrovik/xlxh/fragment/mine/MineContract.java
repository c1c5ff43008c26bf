package com.evrovik.xlxh.fragment.mine;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.response.UserInfoBean;

/**
 * Contract of the mine tab: the profile from "getuserinfo" goes on to the user info screen.
 */
public interface MineContract {

    interface View extends BaseView {
        /**
         * Receives only the data part of the profile. The fragment passes it on to the user info
         * screen.
         */
        void getUserInfoSuc(UserInfoBean.DataBean dataBean);

        /**
         * The fragment shows msg as a toast, unchanged.
         */
        void showErrMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getUserInfo(String uid);
    }
}
