package com.evrovik.xlxh.view.livePlay;

import android.media.MediaPlayer;

/**
 * Holds the one MediaPlayer the live player plays on: a new one replaces the last.
 */
public class GSYVideoManager {
    private static MediaPlayer mediaPlayer;

    public static MediaPlayer newPlayer() {
        // The previous player is released first, so at most one exists at a time.
        releaseAllVideos();
        mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }

    /**
     * Does nothing when there is no player; a caller that kept a reference must drop it.
     */
    public static void releaseAllVideos() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
