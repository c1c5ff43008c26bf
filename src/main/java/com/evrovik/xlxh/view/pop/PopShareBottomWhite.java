package com.evrovik.xlxh.view.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.ShareBean;

/**
 * Same sheet as the black variant but with a different layout, a 0.5f show argument and a quality
 * compress style on the thumbnail.
 */
public class PopShareBottomWhite extends PopShareBottomBlack {

    /**
     * bean must be non-null because it is read before any check.
     */
    public PopShareBottomWhite(Activity mContext, View view, ShareBean bean, UMShareAPI mUMShareAPI) {
        super(mContext, view, bean, mUMShareAPI, thumb(mContext, bean), R.layout.dialog_share_bottom_white, 0.5f);
    }

    private static UMImage thumb(Activity mContext, ShareBean bean) {
        UMImage umImage;
        // The fallback decodes the launcher icon into a Bitmap instead of passing the resource id.
        if (TextUtils.isEmpty(bean.getImgPath())){
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher);
            umImage = new UMImage(mContext,bitmap);
        }else {
            umImage = new UMImage(mContext,bean.getImgPath());
        }
        // This is set on either image source before the image is stored in the bean, so share()
        // reads the configured thumbnail.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        return umImage;
    }
}
