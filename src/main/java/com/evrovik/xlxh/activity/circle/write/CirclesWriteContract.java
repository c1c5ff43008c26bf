package com.evrovik.xlxh.activity.circle.write;

import com.example.core.base.BasePresenter;
import com.example.core.base.BaseView;
import com.evrovik.xlxh.bean.request.EChatCreateClass;

import java.io.File;

public interface CirclesWriteContract {
    /**
     * Fields that are empty, or a title over 30 characters, stop the request before it is sent.
     */
    interface View extends BaseView {
        /**
         * 发布内容输入检测
         */
        void checkInput();

        /**
         * 检测发布按钮是否可用
         *
         * @return 返回按钮状态
         */
        boolean checkReleaseEnable();

        /**
         * 请求发布
         */
        void onEChatCreate();

        /**
         * 上传图片成功回调
         *
         * @param imgFile 上传的图片文件
         * @param imageId 上传后的图片地址
         */
        void uploadImgSuc(File imgFile, String imageId);

        /**
         * 发布成功回调
         */
        void eChatCreateSuc();

        /**
         * 网络请求失败回调
         *
         * @param msg 失败信息提示
         */
        void showErrMsg(String msg);

        /**
         * 初始化图片上传Recycler
         */
        void initRecycler();
    }
    /**
     * onUpload results come back through uploadImgSuc or showErrMsg; onEChatCreate results come
     * back through eChatCreateSuc or showErrMsg.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 图片上传
         *
         * @param mUid     用户id
         * @param imgFile 图片文件
         */
        abstract void onUpload(String mUid, File imgFile);

        /**
         * 请求发布
         *
         * @param eccc 请求参数
         */
        abstract void onEChatCreate(EChatCreateClass eccc);
    }
}
