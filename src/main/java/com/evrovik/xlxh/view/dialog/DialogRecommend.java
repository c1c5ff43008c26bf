/*
 * Full-screen share panel. It posts a web link from a ShareBean to one of several platforms
 * through the Umeng share SDK, or copies the link. The constructor first attaches a thumbnail to
 * the bean, then builds the views and window. Each platform tap calls share. share checks runtime
 * permissions and, for WeChat and QQ targets, that the app is installed. It then builds a UMWeb,
 * starts a ShareAction and closes the dialog. Without the permissions it only requests them and
 * leaves the dialog open.
 */
package com.evrovik.xlxh.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.core.utils.ScreenUtils;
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

public class DialogRecommend extends AppCompatDialog {
    private Activity mContext;
    /**
     * The caller's bean is stored by reference. setImage in the constructor therefore changes that
     * same object.
     */
    private ShareBean bean;
    private UMShareAPI mUMShareAPI;


    public DialogRecommend(Activity context, ShareBean bean,UMShareAPI mUMShareAPI) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        this.mUMShareAPI=mUMShareAPI;
        mContext = context;
        this.bean = bean;
        // bean must be non-null because getImgPath is called on it directly. With no image path,
        // the launcher icon is used as the thumbnail.
        if (TextUtils.isEmpty(bean.getImgPath())) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
            UMImage umImage = new UMImage(mContext, bitmap);
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;//采用质量压缩
            bean.setImage(umImage);
        } else {
            UMImage umImage = new UMImage(mContext, bean.getImgPath());
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;//采用质量压缩
            bean.setImage(umImage);
        }
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_recommend);
        TextView tvWx = findViewById(R.id.tv_wx);
        TextView tvPyq = findViewById(R.id.tv_pyq);
        TextView tvWb = findViewById(R.id.tv_wb);
        TextView tvQq = findViewById(R.id.tv_qq);
        TextView tvQzone = findViewById(R.id.tv_qzone);
        TextView tvCopy = findViewById(R.id.tv_copy);
        ImageView imgClose = findViewById(R.id.img_close);
        LinearLayout linLayout=findViewById(R.id.lin_layout);

        tvWx.setOnClickListener(clickListener);
        tvPyq.setOnClickListener(clickListener);
        tvWb.setOnClickListener(clickListener);
        tvQq.setOnClickListener(clickListener);
        tvQzone.setOnClickListener(clickListener);
        tvCopy.setOnClickListener(clickListener);
        imgClose.setOnClickListener(clickListener);
    }

    private void setLayout() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sized to the screen's pixel width and height rather than MATCH_PARENT.
        lp.width = ScreenUtils.getScreenWidth(); // 宽度填充屏幕
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);
        // The background is set on the decor view so the image covers the whole window.
        getWindow().getDecorView().setBackgroundResource(R.mipmap.icon_recommend_bg);
        //隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Any system UI visibility change reapplies the immersive full-screen flags. Bars revealed
        // by a swipe are therefore hidden again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                //隐藏状态栏,改变对应的SystemUI
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 隐藏导航铺满全屏
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
        setCancelable(true);

    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each platform view maps to one SHARE_MEDIA value passed to share. Copy and close are
            // handled inline.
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
                case R.id.tv_qzone:
                    share(SHARE_MEDIA.QZONE);
                    break;
                case R.id.tv_copy:
                    // Exceptions from the copy are caught and logged. The dialog closes either
                    // way.
                    try {
                        if (bean != null && bean.getContentUrl() != null) {
                            Util.copy(mContext, bean.getContentUrl(),"复制成功");
                        }
                    } catch (Exception e) {
                        Log.i("popShareException", e.getMessage());
                    }
                    dismiss();
                    break;
                case R.id.img_close:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * hasPermissions requires all three of these permissions to be granted.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Public, so it can also be called from outside the click listener. The isShowing check near
     * the end covers calls made while the dialog is hidden.
     */
    public void share(SHARE_MEDIA share_media) {
            /*动态权限的判断*/
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //检测手机是否安装微信和qq
            if (!mUMShareAPI.isInstall(mContext, share_media)) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN) || share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ToastUtils.showAtCenter(mContext, "未安装微信应用");
                    return;
                } else {
                    if (share_media.equals(SHARE_MEDIA.QQ)) {
                        ToastUtils.showAtCenter(mContext, "未安装QQ应用");
                        return;
                    }
                }
            }

            try {
                // With no bean or no URL, nothing is shared, but the dialog still closes below.
                if (bean != null && bean.getContentUrl() != null) {
                    UMWeb web = new UMWeb(bean.getContentUrl());
                    web.setTitle(bean.getTitle());//标题
                    web.setThumb(bean.getImage());  //缩略图
                    web.setDescription(bean.getContent());//描述
                    // All four callbacks are empty, so the share outcome is not reported to the
                    // caller.
                    new ShareAction(mContext).setPlatform(share_media).setCallback(new UMShareListener() {
                        /**
                         * @descrption 分享开始的回调
                         * @param platform 平台类型
                         */
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        /**
                         * @descrption 分享成功的回调
                         * @param platform 平台类型
                         */
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                        }

                        /**
                         * @descrption 分享失败的回调
                         * @param platform 平台类型
                         * @param t 错误原因
                         */
                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {

                        }

                        /**
                         * @descrption 分享取消的回调
                         * @param platform 平台类型
                         */
                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                        }
                    }).withMedia(web)
                            .share();
                }
            } catch (Exception e) {
                Log.i("popShareException", e.getMessage());
            }
            // Reached after a share attempt whether it succeeded, was skipped or threw.
            if (isShowing()) {
                dismiss();
            }
        } else {
            // Request code 0 is used. The dialog stays open, so after granting, the user taps a
            // platform again.
            EasyPermissions.requestPermissions(mContext, "需要授权才能使用", 0, perms);
        }
    }
}
