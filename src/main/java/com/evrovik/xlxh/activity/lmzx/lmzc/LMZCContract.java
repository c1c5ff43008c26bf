/*
 * Pairs this screen's presenter base with its view interface, and the view declares only showErr
 * for reporting a message.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;

public interface LMZCContract {

    abstract class Presenter extends BasePresenter<View>{

    }

    interface View extends BaseView{

        void showErr(String msg);
    }
}
