/*
 * Shows the same bottom share sheet as the black variant, using the white layout, a 0.5f value for
 * showPopupWindowTop and no dismiss-listener setter. The thumbnail is built differently: with no
 * image path, the launcher icon is decoded into a Bitmap, and the QUALITY compress style is set on
 * the image in both branches. Taps on the buttons go through one listener to share, the copy
 * helper or dissmissPopWindow. share gates on permissions and app install, then sends a UMWeb
 * built from the bean through ShareAction.
 */
package com.evrovik.xlxh.view.pop;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.core.utils.toast.ToastUtils;
import com.example.core.view.BasePopupWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.ShareBean;
import com.evrovik.xlxh.util.Util;

import pub.devrel.easypermissions.EasyPermissions;

public class PopShareBottomWhite {
    private Activity mContext;
    private BasePopupWindow popupWindow;
    private UMShareAPI mUMShareAPI;
    private ShareBean bean;

    /**
     * The copy and cancel branches close the sheet through dissmissPopWindow; a share closes it
     * inside share, and only after permissions are granted.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_wx:
                    share(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.tv_pyq:
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.tv_wb:
                    share(SHARE_MEDIA.SINA);
                    break;
                case R.id.tv_qq:
                    share(SHARE_MEDIA.QQ);
                    break;
                case R.id.tv_copy:
                    //点击复制按钮
                    try {
                        if (bean!=null && bean.getContentUrl()!=null){
                            Util.copy(mContext,bean.getContentUrl(),"复制成功");
                        }
                    }catch (Exception e){
                        // Logs the exception itself, as its message can be null.
                        Log.i("popShareException",String.valueOf(e));
                    }
                    dissmissPopWindow();
                    break;
                case R.id.tv_cancel:
                    dissmissPopWindow();
                    break;
            }
        }

    };

    /**
     * share needs all three of these before it shares.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The thumbnail code uses the mContext parameter, so assigning the field later is fine; it
     * only has to be set before any share or copy uses it.
     */
    public PopShareBottomWhite(Activity mContext, View view, ShareBean bean, UMShareAPI mUMShareAPI) {
        this.mUMShareAPI = mUMShareAPI;
        this.bean = bean;
        UMImage umImage;
        if (TextUtils.isEmpty(bean.getImgPath())){
            // The resource is decoded here into a Bitmap and wrapped, rather than passing the
            // resource id to UMImage.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher);
            umImage = new UMImage(mContext,bitmap);
        }else {
            umImage = new UMImage(mContext,bean.getImgPath());
        }
        // Applies to both the path and Bitmap thumbnails, before the image is stored on the bean
        // for setThumb.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        bean.setImage(umImage);
        this.mContext = mContext;
        popupWindow = new BasePopupWindow(mContext, R.layout.dialog_share_bottom_white, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindowTop(view, Gravity.BOTTOM, 0.5f);
        View conentView = popupWindow.getConentView();
        TextView tvWx = conentView.findViewById(R.id.tv_wx);
        TextView tvPyq = conentView.findViewById(R.id.tv_pyq);
        TextView tvWb = conentView.findViewById(R.id.tv_wb);
        TextView tvQq = conentView.findViewById(R.id.tv_qq);
        TextView tvCopy = conentView.findViewById(R.id.tv_copy);
        TextView tvCancel = conentView.findViewById(R.id.tv_cancel);
        tvWx.setOnClickListener(listener);
        tvPyq.setOnClickListener(listener);
        tvWb.setOnClickListener(listener);
        tvQq.setOnClickListener(listener);
        tvCopy.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    public void share(SHARE_MEDIA share_media) {
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Example: QQ selected and not installed gives the QQ toast and returns, leaving the
            // sheet open; SINA not installed falls through and shares anyway.
            if (!mUMShareAPI.isInstall(mContext, share_media)) {

                if (share_media.equals(SHARE_MEDIA.WEIXIN)
                        || share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ToastUtils.showAtCenter(mContext,"未安装微信应用");
                    return;
                }else if (share_media.equals(SHARE_MEDIA.QQ))
                { ToastUtils.showAtCenter(mContext,"未安装QQ应用");
                    return;}
            }
            try {
                // A missing bean or link skips the share without any toast.
                if (bean != null && bean.getContentUrl() != null) {
                    UMWeb web = new UMWeb(bean.getContentUrl());
                    web.setTitle(bean.getTitle());
                    web.setThumb(bean.getImage());
                    web.setDescription(bean.getContent());
                    // The four callbacks map to no action, success, failure and cancel toasts.
                    new ShareAction(mContext)
                            .setPlatform(share_media)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.showAtCenter(mContext,"分享成功");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    ToastUtils.showAtCenter(mContext,"分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.showAtCenter(mContext,"分享取消");
                                }
                            })
                            .withMedia(web)
                            .share();
                }
            }catch (Exception e){
                // Logged at info level with the exception's string form; the user sees the same
                // failure toast as onError.
                Log.i("popShareException",String.valueOf(e));
                ToastUtils.showAtCenter(mContext,"分享失败");
            }

            // Reached after every attempt that passed the install check, even when no link was
            // present.
            if (popupWindow.isShowing()) popupWindow.dismiss();
        } else {
            // The share is not queued; after the grant the user has to tap again.
            EasyPermissions.requestPermissions(mContext, "需要授权才能使用",
                    0, perms);
        }
    }

    /**
     * After this call popupWindow is null.
     */
    public void dissmissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
