package com.evrovik.xlxh.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, as the package manager reports it.
 */
public class VersionUtils {

    /**
     * The manifest's versionName, e.g. "1.0"; an empty string if the package can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionName is optional in the manifest, so a missing name also gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The manifest's versionCode; 0 if the package can't be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Null when the package manager can't find this app's own package; both getters turn that into
     * their default.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
