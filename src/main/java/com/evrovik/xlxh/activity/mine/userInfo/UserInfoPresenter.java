package com.evrovik.xlxh.activity.mine.userInfo;

import android.text.TextUtils;

import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.ChUserInfoClass;
import com.evrovik.xlxh.bean.response.UploadImgBean;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    NormalModel model=new NormalModel();

    @Override
    protected void onStart() {
        // Filling the form is triggered from the presenter's start, not from the activity itself.
        getView().getIntentData();
    }

    @Override
    void changeUserInfo(ChUserInfoClass chClass) {
        // The view is passed twice to the subscriber. getViewOrEmpty is used here, but the
        // callbacks call getView directly.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String body) {
                getView().onSaveSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        },"chuserinfo", chClass);
    }

    @Override
    void upload(String uid, File file) {
        // The OkHttp callback runs on a background thread, and the view methods below are called
        // from there (showErrMsg moves to the main thread).
        PostMessageUtils.postImg(uid,file).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A screen closed meanwhile has no view to tell.
                if (isViewBind()) {
                    getView().showErrMsg(e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string and Base64-decoded as UTF-8 JSON before being
                // parsed into UploadImgBean.
                String str=response.body().string();
                if (!isViewBind()) {
                    return;
                }
                // Only the M_URL of the upload result is passed back. A body that does not read so,
                // or a response missing uploadimg, is an upload error.
                String url = UploadImgBean.urlOf(str);
                if (TextUtils.isEmpty(url)) {
                    getView().showErrMsg("图片上传失败");
                    return;
                }
                getView().uploadImgSuc(url);
            }
        });
    }
}
