package com.evrovik.xlxh.activity.circle.write;

import android.text.TextUtils;

import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.EChatCreateClass;
import com.evrovik.xlxh.bean.response.UploadImgBean;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CirclesWritePresenter extends CirclesWriteContract.Presenter{
    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {

    }

    @Override
    void onUpload(String uid, File imgFile) {
        PostMessageUtils.postImg(uid,imgFile).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A screen closed meanwhile has no view to tell.
                if (isViewBind()) {
                    getView().showErrMsg(e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is Base64 text; it is decoded and read as UTF-8 before being
                // parsed as JSON. A body that does not read so, or holds no image address, is an
                // error.
                String base64= response.body().string();
                if (!isViewBind()) {
                    return;
                }
                String url = UploadImgBean.urlOf(base64);
                if (TextUtils.isEmpty(url)) {
                    getView().showErrMsg("图片上传失败");
                    return;
                }
                getView().uploadImgSuc(imgFile, url);
            }
        });
    }

    @Override
    void onEChatCreate(EChatCreateClass eccc) {
        // Posts the request under the "echatcreate" key; the success payload is ignored and only
        // the callback fires.
        model.getNormalData(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String o) {
                getView().eChatCreateSuc();
            }

            @Override
            protected void onErrorMessage(String msg) {
                getView().showErrMsg(msg);
            }
        },"echatcreate",eccc);
    }
}
