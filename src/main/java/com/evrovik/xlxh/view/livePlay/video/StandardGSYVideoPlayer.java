/*
 * The view stacks its children in order: a TextureView for the picture, a cover container above
 * it, then the back, title and full-screen labels. startPlayLogic gets a new MediaPlayer from
 * GSYVideoManager, which releases any earlier one, and prepares it asynchronously. onPrepared
 * starts playback and hides the cover; onError releases the player and shows the cover again. The
 * Surface may arrive before or after the player, and whichever comes second attaches it. setUp has
 * to run before startPlayLogic so that url is set.
 */
package com.evrovik.xlxh.view.livePlay.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrovik.xlxh.view.livePlay.GSYVideoManager;

import java.io.IOException;

/**
 * The live page's player on android.media.MediaPlayer: the video, a cover shown until the stream
 * plays, the title with a back button above, and a full-screen button below.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private final FrameLayout thumbContainer;
    private final TextView tvTitle;
    private final TextView btnBack;
    private final TextView btnFullscreen;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    /**
     * True only from onPrepared until the next start or error; pause and resume check it.
     */
    private boolean prepared;
    /**
     * By default, taps on the video toggle between pause and play.
     */
    private boolean touchWidget = true;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchWidget) {
                    if (isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                }
            }
        });
        // Added after the TextureView so the cover lies over the picture until onPrepared hides
        // it.
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        btnBack = button(context, "返回", Gravity.TOP | Gravity.START);
        tvTitle = button(context, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        btnFullscreen = button(context, "全屏", Gravity.BOTTOM | Gravity.END);
    }

    private TextView button(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // 10 dp of padding, i.e. 30 px at density 3, enlarges each label's tap area.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * A live stream is played as it comes, so nothing is cached whatever cacheWithPlay says; the
     * full-screen button shows only for a stream that may turn to landscape.
     */
    public void setUp(String url, boolean cacheWithPlay, String title, boolean canRotate) {
        this.url = url;
        tvTitle.setText(title);
        // OrientationUtils rotates only while this button is visible, so canRotate also turns
        // rotation by device tilt on or off.
        btnFullscreen.setVisibility(canRotate ? VISIBLE : GONE);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * With thumbPlay a tap on the cover starts the stream.
     */
    public void setThumbPlay(boolean thumbPlay) {
        thumbContainer.setOnClickListener(thumbPlay ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayLogic();
            }
        } : null);
        // Without thumbPlay, the cover is not clickable, so a tap on it starts nothing.
        thumbContainer.setClickable(thumbPlay);
    }

    /**
     * Whether a tap on the video pauses and resumes it.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public View getFullscreenButton() {
        return btnFullscreen;
    }

    public View getBackButton() {
        return btnBack;
    }

    public void startPlayLogic() {
        // Reset first, so pause and resume do nothing until the new player is prepared.
        prepared = false;
        thumbContainer.setVisibility(VISIBLE);
        // The player comes from GSYVideoManager, which releases the previous one, so only one
        // player is held at a time.
        mediaPlayer = GSYVideoManager.newPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
            // If the TextureView has no surface yet, onSurfaceTextureAvailable attaches it later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once; onPrepared follows when the stream is ready, or onError if
            // preparing fails.
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A failure here leaves no player and the cover still showing.
            GSYVideoManager.releaseAllVideos();
            mediaPlayer = null;
        }
    }

    private boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void onVideoPause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Playback starts as soon as the player is prepared, with no separate play call.
        mp.start();
        thumbContainer.setVisibility(GONE);
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        GSYVideoManager.releaseAllVideos();
        mediaPlayer = null;
        prepared = false;
        thumbContainer.setVisibility(VISIBLE);
        // Returning true marks the error as handled, so MediaPlayer doesn't also call an
        // OnCompletionListener.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // The player already exists, so the new surface is attached here.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player may be released already (GSYVideoManager.releaseAllVideos): left alone here.
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Told when the stream has started.
     */
    public interface VideoAllCallBack {
        void onPrepared(String url);
    }
}
