package com.evrovik.xlxh.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Service helpers for the push message service.
 */
public class Helper {

    /**
     * Whether a service of this class name is running now.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so no cap can hide a match.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // className must be fully qualified, because a simple class name never matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
