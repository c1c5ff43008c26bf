/*
 * Pairs the screen's callbacks with the presenter's two requests. changeUserInfo saves the
 * profile, and upload sends a portrait file. Results return through onSaveSuc, uploadImgSuc or
 * showErrMsg.
 */
package com.evrovik.xlxh.activity.mine.userInfo;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.ChUserInfoClass;

import java.io.File;

public interface UserInfoContract {
    interface View extends BaseView{
        public void onChoosePortrait();//选择头像
        public void onChooseGender();//选择性别
        public void onChooseAge();//设置年龄
        public void onBackNotice();
        public void onSave();
        public void onSaveSuc();
        public void uploadImgSuc(String picUrl);
        public void showErrMsg(String result);
        public void getIntentData();
    }

   abstract class Presenter extends BasePresenter<View>{
        abstract void changeUserInfo(ChUserInfoClass chClass);
        abstract void upload(String uid, File file);
    }
}
