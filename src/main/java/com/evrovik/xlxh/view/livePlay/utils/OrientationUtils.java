/*
 * The constructor enables an OrientationEventListener at once. The listener rotates the screen
 * only while the player's full-screen button is visible, which setUp's canRotate decides. Both the
 * sensor path and resolveByClick go through setScreenType, which remembers the last requested
 * orientation. releaseListener disables the sensor callbacks.
 */
package com.evrovik.xlxh.view.livePlay.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

import com.evrovik.xlxh.view.livePlay.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape: on a click, and, while the player offers its
 * full-screen button, as the device is turned.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    /**
     * Starts as portrait whatever the activity shows; only setScreenType changes it.
     */
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, final StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int angle) {
                if (angle == ORIENTATION_UNKNOWN || player.getFullscreenButton().getVisibility() != View.VISIBLE) {
                    return;
                }
                // Angles between the bands (30..60, 120..240 and 300..330) change nothing, so the
                // screen doesn't flip back and forth near a boundary. Angles in both side bands,
                // such as 95 and 270, request the same landscape.
                if ((angle > 60 && angle < 120) || (angle > 240 && angle < 300)) {
                    setScreenType(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (angle < 30 || angle > 330) {
                    setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        listener.enable();
    }

    private void setScreenType(int type) {
        // A change is requested only when the type differs, so repeated sensor readings in one
        // band don't call setRequestedOrientation each time.
        if (type != screenType) {
            screenType = type;
            activity.setRequestedOrientation(type);
        }
    }

    public void resolveByClick() {
        setScreenType(screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
        listener.disable();
    }
}
