/*
 * Shows a share sheet anchored to the bottom of a given view and turns each button tap into one
 * action: sharing the bean's link as a web card to a SHARE_MEDIA target, copying the link, or
 * closing the sheet. The constructor builds a thumbnail, stores it on the bean, shows the popup
 * and wires every button to one shared click listener. share checks the permissions in perms, then
 * whether the target app is installed, then builds a UMWeb from the bean and hands it to
 * ShareAction, whose callback reports the outcome as a toast. dissmissPopWindow closes the sheet
 * and clears popupWindow.
 */
package com.evrovik.xlxh.view.pop;

import android.Manifest;
import android.app.Activity;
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

public class PopShareBottomBlack {
    private Activity mContext;
    private BasePopupWindow popupWindow;
    private UMShareAPI mUMShareAPI;
    private UMImage umImage;
    private ShareBean bean;
    private PopShareBottomBlackListener popListener;

    /**
     * One listener serves all six buttons and picks the action by view id; any other id does
     * nothing.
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
                        // With no bean or no link the copy is skipped silently, but the sheet
                        // still closes below.
                        if (bean!=null && bean.getContentUrl()!=null){
                            Util.copy(mContext,bean.getContentUrl(),"复制成功");
                        }
                    }catch (Exception e){
                        // Logs the exception itself, as its message can be null.
                        Log.i("popShareException",String.valueOf(e));
                    }
                    // Runs whether the copy succeeded, was skipped or threw.
                    dissmissPopWindow();
                    break;
                case R.id.tv_cancel:
                    dissmissPopWindow();
                    break;
            }
        }

    };

    /**
     * Checked as a group by hasPermissions, so if any one of these is missing, share requests
     * permissions instead of sharing.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * bean must be non-null here, because getImgPath and setImage are called on it without a
     * check; the later null checks only guard the share and copy paths.
     */
    public PopShareBottomBlack(Activity mContext, View view, ShareBean bean, UMShareAPI mUMShareAPI) {
        this.mUMShareAPI = mUMShareAPI;
        this.mContext = mContext;
        this.bean = bean;
        // A null or empty image path falls back to the launcher icon, so the web card always gets
        // a thumbnail.
        if (TextUtils.isEmpty(bean.getImgPath())) {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mContext, bean.getImgPath());
        }
        // share reads this back through getImage to set the card's thumbnail.
        bean.setImage(umImage);
        popupWindow = new BasePopupWindow(mContext, R.layout.pop_share_bottom_black, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showPopupWindowTop(view, Gravity.BOTTOM, 1.0f);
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

    /**
     * For SHARE_MEDIA.SINA the install check can fail, yet no branch returns, so sharing still
     * goes ahead; only WEIXIN, WEIXIN_CIRCLE and QQ stop here, each with its own toast.
     */
    public void share(SHARE_MEDIA share_media) {
        if (EasyPermissions.hasPermissions(mContext, perms)) {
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
                // With no link nothing is shared and no toast appears, but the popup is still
                // dismissed below.
                if (bean != null && bean.getContentUrl() != null) {
                    UMWeb web = new UMWeb(bean.getContentUrl());
                    web.setTitle(bean.getTitle());
                    web.setThumb(bean.getImage());
                    web.setDescription(bean.getContent());
                    // The result arrives later through the callback; onStart does nothing, and
                    // each other outcome shows one toast.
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
                // Any exception while building or launching the share is logged and shown as the
                // failure toast; the popup still closes after this.
                Log.i("popShareException",String.valueOf(e));
                ToastUtils.showAtCenter(mContext,"分享失败");
            }

            // Dismisses but keeps the popupWindow reference; only dissmissPopWindow sets it to
            // null.
            if (popupWindow.isShowing()) popupWindow.dismiss();
        } else {
            // Request code 0 is passed through to the Activity's permission result; nothing here
            // retries the share, so the user taps again once permission is granted.
            EasyPermissions.requestPermissions(mContext, "需要授权才能使用",
                    0, perms);
        }
    }

    /**
     * The null check makes repeated calls harmless, because the first call clears the reference.
     */
    public void dissmissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * Only stores the listener; nothing else in this class reads it.
     */
    public void setPopListener(PopShareBottomBlackListener popListener) {
        this.popListener = popListener;
    }

    public interface PopShareBottomBlackListener {
        void onPopShareDismiss();
    }
}
