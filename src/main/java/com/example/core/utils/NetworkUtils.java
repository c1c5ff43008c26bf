/*
 * Reports whether the active network is connected, either for a given context or for the context
 * held by Utils.
 */
package com.example.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 描述：网络是否可用
 */
public class NetworkUtils {

    public static boolean CheckConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives a null info, which counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        // Relies on Utils.init having run; before that the context passed on is null.
        return CheckConnection(Utils.getContext());
    }
}
