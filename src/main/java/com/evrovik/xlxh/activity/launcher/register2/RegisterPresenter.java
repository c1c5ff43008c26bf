/*
 * Presenter for registration whose two requests both ask for user info for uid "10000".
 * sendSmsVerificationCode posts through NetWorkManager, expects a UserInfo and prints the outcome.
 * getUserInfo goes through RegisterModel's encrypted form request and logs the string result.
 * onStart triggers sendSmsVerificationCode. UserClass is the request payload and UserInfo the
 * response shape.
 */
package com.evrovik.xlxh.activity.launcher.register2;

import android.util.Log;

import com.example.core.network.NetWorkManager;
import com.example.core.rxManager.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class RegisterPresenter extends RegisterContract.Presenter {
    /**
     * Created together with the presenter; RegisterModel has no fields, so sharing it across calls
     * carries no state.
     */
    RegisterModel model=new RegisterModel();


    @Override
    void sendSmsVerificationCode(Object obj) {
        // obj is not used here; the payload is always a new UserClass with uid "10000" under the
        // key "getuserinfo".
        NetWorkManager
                .postWithObject("getuserinfo", new UserClass("10000"), UserInfo.class)
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed to standard output, and the view is not told.
                        System.out.println(e);
                    }

                    @Override
                    public void onNext(UserInfo o) {
                        System.out.println(o);
                    }
                });
    }

    @Override
    void getUserInfo() {
        // Success and error results both only go to the log; nothing is pushed to the view.
        model.getUserInfo(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String str) {
                // A null result would throw NullPointerException at str.toString().
                Log.e("lxx", "onSuccess-->" + str.toString());

            }

            @Override
            protected void onErrorMessage(String msg) {
                Log.e("lxx", "onErrorMessage-->" + msg.toString());
            }
        }, new UserClass("10000"));
    }

    @Override
    protected void onStart() {
        // The map built here is passed as obj, but sendSmsVerificationCode ignores it and builds
        // its own payload.
        Map map=new HashMap();
        map.put("getuserinfo",new UserClass("10000"));
        sendSmsVerificationCode(map);
    }


    /**
     * Request payload that serializes to {"uid":"..."}. As a non-static inner class, each instance
     * holds a reference to its presenter.
     */
    class UserClass {
        String uid;

        public UserClass(String uid) {
            this.uid = uid;
        }
    }


    /**
     * Target type for the postWithObject response: nine private strings exposed through getter and
     * setter pairs, each null until filled.
     */
    class UserInfo {
        private String m_UID;
        private String m_Phone;
        private String m_FaceImgURL;
        private String m_Name;
        private String m_Sex;
        private String m_Age;
        private String m_Delete;
        private String m_LastLoginTime;
        private String m_CreateTime;

        public String getM_UID() {
            return m_UID;
        }

        public void setM_UID(String m_UID) {
            this.m_UID = m_UID;
        }

        public String getM_Phone() {
            return m_Phone;
        }

        public void setM_Phone(String m_Phone) {
            this.m_Phone = m_Phone;
        }

        public String getM_FaceImgURL() {
            return m_FaceImgURL;
        }

        public void setM_FaceImgURL(String m_FaceImgURL) {
            this.m_FaceImgURL = m_FaceImgURL;
        }

        public String getM_Name() {
            return m_Name;
        }

        public void setM_Name(String m_Name) {
            this.m_Name = m_Name;
        }

        public String getM_Sex() {
            return m_Sex;
        }

        public void setM_Sex(String m_Sex) {
            this.m_Sex = m_Sex;
        }

        public String getM_Age() {
            return m_Age;
        }

        public void setM_Age(String m_Age) {
            this.m_Age = m_Age;
        }

        public String getM_Delete() {
            return m_Delete;
        }

        public void setM_Delete(String m_Delete) {
            this.m_Delete = m_Delete;
        }

        public String getM_LastLoginTime() {
            return m_LastLoginTime;
        }

        public void setM_LastLoginTime(String m_LastLoginTime) {
            this.m_LastLoginTime = m_LastLoginTime;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }
    }
}
