package com.evrovik.xlxh.activity.mine.setting.feedBack;

import android.text.TextUtils;

import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.FeedBackClass;
import com.evrovik.xlxh.bean.response.UploadImgBean;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FeedBackPresenter extends FeedBackContract.Presenter {
    NormalModel model = new NormalModel();
    FeedBackClass feedBackClass = new FeedBackClass();

    @Override
    protected void onStart() {
        getView().initRecycler();
    }

    @Override
    void onUpload(String uid, File file) {
        // The callback runs on the OkHttp thread, not the main thread, and calls the view from
        // there (showErrMsg moves to the main thread).
        PostMessageUtils.postImg(uid, file).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A screen closed meanwhile has no view to tell.
                if (isViewBind()) {
                    getView().showErrMsg(e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is Base64 text that decodes to UTF-8 JSON holding the uploaded image
                // URL; a body that does not, or holds no image, is an upload error.
                String base64 = response.body().string();
                if (!isViewBind()) {
                    return;
                }
                String url = UploadImgBean.urlOf(base64);
                if (TextUtils.isEmpty(url)) {
                    getView().showErrMsg("图片上传失败");
                    return;
                }
                getView().uploadImgSuc(url);
            }
        });
    }

    @Override
    void onFeedBack(String uid, String body, String images) {
        // One request object is reused and overwritten on each submit.
        feedBackClass.setUid(uid);
        feedBackClass.setBody(body);
        feedBackClass.setImages(images);
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            protected void onSuccess(String data) {
                getView().onFeedBackSuc();
            }

            @Override
            protected void onErrorMessage(String message) {
                getView().showErrMsg(message);
            }
        }, "feedback", feedBackClass);
    }

}
