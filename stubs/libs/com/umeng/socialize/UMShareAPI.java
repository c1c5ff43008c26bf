/*
 * Stand-in for UMeng share (com.umeng.socialize), which is not served. The handle the screens
 * keep: it tells whether a platform's app is installed; shares go through Android's own send
 * intent (ShareAction), so no result comes back through onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA shareMedia) {
        try {
            activity.getPackageManager().getPackageInfo(shareMedia.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
