/*
 * A full-width bottom sheet with WeChat, Moments, Weibo, QQ, copy-link and cancel buttons for a
 * ShareBean. The constructor keeps the activity, bean and UMShareAPI and builds a thumbnail
 * UMImage. It stores that image back into the bean, where share reads it through getImage. One
 * click listener dispatches on the view id. The four platform buttons call share, which checks
 * permissions and whether the app is installed, builds a UMWeb link, and starts a UMeng
 * ShareAction. Its callback locks the buttons while the share runs and closes the sheet when it
 * ends.
 */
package com.evrovik.xlxh.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.core.utils.toast.ToastUtils;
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

public class DialogShareBottomWhite extends AppCompatDialog {
    TextView tvWx;
    TextView tvPyq;
    TextView tvWb;
    TextView tvQQ;
    TextView tvCopy;
    RelativeLayout relProgress;
    TextView tvCancel;

    private Activity mContext;
    private ShareBean bean;
    UMImage umImage;

    private UMShareAPI mUMShareAPI;

    public DialogShareBottomWhite(Activity context, int themeResId, ShareBean shareBean, UMShareAPI shareAPI) {
        super(context, themeResId);
        this.mUMShareAPI = shareAPI;
        this.bean = shareBean;
        this.mContext = context;
        // Window animations are set on the dialog's window before the content view and layout are
        // applied.
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();

        // TextUtils.isEmpty is true for both null and "", and either case falls back to the
        // launcher icon as the thumbnail.
        if (TextUtils.isEmpty(shareBean.getImgPath())) {
            umImage = new UMImage(context, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(context, shareBean.getImgPath());
        }

        shareBean.setImage(umImage);
    }

    private void init() {
        setContentView(R.layout.dialog_share_bottom_white);
        tvWx = findViewById(R.id.tv_wx);
        tvPyq = findViewById(R.id.tv_pyq);
        tvWb = findViewById(R.id.tv_wb);
        tvQQ = findViewById(R.id.tv_qq);
        tvCopy = findViewById(R.id.tv_copy);
        tvCancel = findViewById(R.id.tv_cancel);
        relProgress = findViewById(R.id.rel_progress);

        tvWx.setOnClickListener(listener);
        tvPyq.setOnClickListener(listener);
        tvWb.setOnClickListener(listener);
        tvQQ.setOnClickListener(listener);
        tvCopy.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

    }

    /**
     * One listener serves all six buttons and picks the action by view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any exception from sharing or dismissing is caught and its stack trace printed, so a
            // click never crashes the activity.
            try {

                switch (view.getId()) {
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
                        try {
                            // The link is copied only when the bean and its URL are non-null, but
                            // the sheet closes in every case.
                            if (bean != null && bean.getContentUrl() != null) {
                                Util.copy(mContext, bean.getContentUrl(), "复制成功");
                            }
                        } catch (Exception e) {
                            Log.i("popShareException", e.getMessage());
                        }

                        dismiss();
                        break;
                    case R.id.tv_cancel:

                        dismiss();
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private void setLayout() {
        // The gravity, width and height set here place the sheet along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The sheet spans the full width and sits at the bottom.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        // The back key closes the sheet; touch-outside behaviour is left at the theme's default.
        setCancelable(true);
    }


    // 权限
    String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * All three storage and phone-state permissions must already be granted. Otherwise the user is
     * asked for them with request code 0, nothing is shared, and the user must tap again after
     * granting.
     */
    public void share(SHARE_MEDIA shareMedia) {
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // With the app missing, WeChat, Moments and QQ show a toast and return with the sheet
            // still open. Weibo has no branch here, so it falls through and the share is attempted
            // anyway.
            if (!mUMShareAPI.isInstall(mContext, shareMedia)) {
                if (shareMedia.equals(SHARE_MEDIA.WEIXIN) || shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ToastUtils.showAtCenter(mContext, "未安装微信应用");
                    return;
                } else if (shareMedia.equals(SHARE_MEDIA.QQ)) {
                    ToastUtils.showAtCenter(mContext, "未安装QQ应用");
                    return;
                }
            }

            try {
                // Without a bean or a content URL nothing is shared, though the sheet is still
                // dismissed below.
                if (bean != null && bean.getContentUrl() != null) {
                    UMWeb web = new UMWeb(bean.getContentUrl());
                    web.setTitle(bean.getTitle());
                    web.setThumb(bean.getImage());
                    web.setDescription(bean.getContent() );

                   // The callback drives the sheet's state while the share runs: onStart locks it
                   // and every outcome closes it.
                   new ShareAction(mContext).setPlatform(shareMedia).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                                // While a share runs, a progress overlay covers the sheet and
                                // every button is disabled, so a second share or a cancel cannot
                                // start.
                                relProgress.setVisibility(View.VISIBLE);
                                setBtnEnable(tvCancel);
                                setBtnEnable(tvCopy);
                                setBtnEnable(tvWb);
                                setBtnEnable(tvWx);
                                setBtnEnable(tvPyq);
                                setBtnEnable(tvQQ);
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Success, error and cancel each close the sheet only if it is
                                // still showing.
                                if (DialogShareBottomWhite.this != null && DialogShareBottomWhite.this.isShowing()) {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                if (DialogShareBottomWhite.this != null && DialogShareBottomWhite.this.isShowing()) {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                if (DialogShareBottomWhite.this != null && DialogShareBottomWhite.this.isShowing()) {
                                    dismiss();
                                }
                            }
                        }).withMedia(web)
                                .share();
                }


            } catch (Exception e) {
                Log.i("popShareException", e.getMessage());
            }

            // The sheet is dismissed right after the share is issued, whether or not one was
            // actually started.
            if (isShowing()) {
                dismiss();
            }

        } else {
            EasyPermissions.requestPermissions(mContext, "需要授权才能使用", 0, perms);
        }


    }

    /**
     * Despite its name, this turns the button off, clearing both enabled and clickable.
     */
    private void setBtnEnable(TextView tv) {
        tv.setEnabled(false);
        tv.setClickable(false);
    }


}
