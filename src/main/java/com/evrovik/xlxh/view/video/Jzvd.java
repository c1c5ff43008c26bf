/*
 * Abstract FrameLayout video player that plays one address through MediaPlayer onto a TextureView
 * and keeps its buttons and progress bar in step with a state number. setUp stores the address and
 * returns to STATE_NORMAL. A click on the start button or the cover calls startVideo, and the
 * MediaPlayer callbacks then move the state to playing, complete or error, each change going
 * through setState and updateViews. The static CURRENT_JZVD is shared by all instances: starting
 * one player resets the previous one, and the static page hooks pause, resume, reset or leave
 * fullscreen only that player. Fullscreen moves this view into the activity's content view and
 * later back to its saved place.
 */
package com.evrovik.xlxh.view.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrovik.xlxh.R;

/**
 * 描述：视频播放器（MediaPlayer 播放）。同一时间只有一个播放器在播放：CURRENT_JZVD。
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    /**
     * State values drive updateViews: the cover shows in NORMAL, PREPARING and ERROR, and the
     * progress bar can be dragged only in PLAYING and PAUSE.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /** 当前播放（或最后开始播放）的播放器 */
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_NORMAL;
    public int screen = SCREEN_NORMAL;
    /**
     * Starts with a null address, so a click on start or the cover is ignored until setUp gives a
     * non-empty one.
     */
    public JZDataSource jzDataSource = new JZDataSource(null);

    public ImageView thumbImageView;
    protected TextView startButton;
    protected TextView titleTextView;
    protected TextView fullscreenButton;
    protected SeekBar progressBar;
    protected FrameLayout textureViewContainer;

    /**
     * Non-null only between startVideo and releasePlayer; the listeners compare their MediaPlayer
     * with this field to ignore callbacks from a player it no longer holds.
     */
    protected MediaPlayer mediaPlayer;
    /**
     * Made from the TextureView's SurfaceTexture once that is available, and released together
     * with the player.
     */
    private Surface surface;
    /** 被页面暂停（goOnPlayOnPause）的，回到页面时继续播放 */
    private boolean pausedByPage;

    /**
     * Where gotoScreenFullscreen took the view from, so gotoScreenNormal can put it back at the
     * same index with the same layout params.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes the bar every 300 ms while playing; once the player is gone or the state leaves
     * PLAYING it stops posting itself, so pause, completion and error end it without
     * removeCallbacks.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && state == STATE_PLAYING) {
                // The bar counts milliseconds, so its max is the duration and its progress the
                // position; a negative duration becomes 0.
                progressBar.setMax(Math.max(0, mediaPlayer.getDuration()));
                progressBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId runs inside this constructor, before any subclass field initialisers, so an
        // override must return a constant; the layout must contain all six ids below.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        thumbImageView = findViewById(R.id.thumb);
        startButton = findViewById(R.id.start);
        titleTextView = findViewById(R.id.title);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        textureViewContainer = findViewById(R.id.surface_container);
        thumbImageView.setOnClickListener(this);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        updateViews();
    }

    protected abstract int getLayoutId();

    /**
     * Points the player at a new address and stops anything it was playing, since STATE_NORMAL
     * releases the player.
     */
    public void setUp(String url, String title, int screen) {
        jzDataSource = new JZDataSource(url);
        this.screen = screen;
        titleTextView.setText(title);
        setState(STATE_NORMAL);
    }

    /** STATE_NORMAL also releases this player's MediaPlayer, so a row set up again stops. */
    public void setState(int state) {
        if (state == STATE_NORMAL) {
            releasePlayer();
        }
        this.state = state;
        updateViews();
    }

    public void startVideo() {
        // Only one player plays at a time: the previous CURRENT_JZVD is reset, which also takes it
        // out of fullscreen.
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            resetAllVideos();
        }
        // Drops this view's own earlier MediaPlayer and TextureView, so a restart after completion
        // or error begins clean.
        releasePlayer();
        CURRENT_JZVD = this;
        // A page pause from an earlier start must not carry over to this one.
        pausedByPage = false;
        setState(STATE_PREPARING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                // goOnPlayOnPause during PREPARING could not pause a player that had not started,
                // so the flag is kept and the video waits in PAUSE; goOnPlayOnResume then starts
                // it through resume.
                if (pausedByPage) {
                    setState(STATE_PAUSE);
                    return;
                }
                mp.start();
                setState(STATE_PLAYING);
                handler.post(progressTask);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    // Fills the bar to the end, since the last 300 ms tick may stop short of the
                    // duration.
                    progressBar.setProgress(progressBar.getMax());
                    setState(STATE_AUTO_COMPLETE);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    setState(STATE_ERROR);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and the state stays ERROR.
                return true;
            }
        });
        // A new TextureView for each start; its surface reaches the player in
        // onSurfaceTextureAvailable, which may come after prepareAsync.
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        try {
            mediaPlayer.setDataSource(jzDataSource.url);
            // prepareAsync returns at once; onPrepared or onError finishes the start later.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure here shows the retry text; the next click calls startVideo, which releases
            // this player first.
            setState(STATE_ERROR);
        }
    }

    /**
     * Acts only in PLAYING, so during PREPARING a call from goOnPlayOnPause changes only the flag.
     */
    protected void pause() {
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSE);
        }
    }

    /**
     * Acts only in PAUSE, and restarts the progress updates that stopped when playback paused.
     */
    protected void resume() {
        if (mediaPlayer != null && state == STATE_PAUSE) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
            handler.post(progressTask);
        }
    }

    /**
     * Undoes what startVideo made: progress updates, MediaPlayer, Surface and TextureView; each
     * step checks for null, so it also runs when nothing was started.
     */
    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (textureViewContainer != null) {
            textureViewContainer.removeAllViews();
        }
        pausedByPage = false;
    }

    /** 页面不可见时暂停正在播放（或准备中）的视频 */
    public static void goOnPlayOnPause() {
        Jzvd jzvd = CURRENT_JZVD;
        // PREPARING is included so a video still loading does not begin playing on a hidden page;
        // see onPrepared.
        if (jzvd != null && (jzvd.state == STATE_PLAYING || jzvd.state == STATE_PREPARING)) {
            jzvd.pausedByPage = true;
            jzvd.pause();
        }
    }

    /** 回到页面时继续播放被 goOnPlayOnPause 暂停的视频 */
    public static void goOnPlayOnResume() {
        Jzvd jzvd = CURRENT_JZVD;
        // Resumes only a video this hook paused, never one the user paused by hand.
        if (jzvd != null && jzvd.pausedByPage) {
            jzvd.pausedByPage = false;
            jzvd.resume();
        }
    }

    public static void resetAllVideos() {
        Jzvd jzvd = CURRENT_JZVD;
        CURRENT_JZVD = null;
        if (jzvd != null) {
            // Leaves fullscreen before stopping, so the view is back in its place and the
            // orientation back to portrait.
            if (jzvd.screen == SCREEN_FULLSCREEN) {
                jzvd.gotoScreenNormal();
            }
            jzvd.setState(STATE_NORMAL);
        }
    }

    /** 全屏时退出全屏；返回是否处理了返回键 */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.gotoScreenNormal();
            return true;
        }
        return false;
    }

    /** Moves the player over the whole activity in landscape; gotoScreenNormal puts it back. */
    public void gotoScreenFullscreen() {
        // Needs an Activity context and a ViewGroup parent; without either the view stays where it
        // is.
        Activity activity = activity();
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        // Saved before removeView, since removal loses both the index and the link to the parent.
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added last in the content view, so it lies above the page's own layout and fills it.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screen = SCREEN_FULLSCREEN;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        updateViews();
    }

    public void gotoScreenNormal() {
        // Does nothing unless in fullscreen.
        if (screen != SCREEN_FULLSCREEN) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            // The index is capped at the child count: a saved index 5 when the parent now has 3
            // children puts the view at 3, the end, instead of throwing.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
            normalParent = null;
        }
        screen = SCREEN_NORMAL;
        Activity activity = activity();
        if (activity != null) {
            // Always returns to portrait, whatever orientation the activity had before fullscreen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        updateViews();
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity or a plain Context is reached; null when
        // no Activity is found.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Decides both whether the bar is enabled and whether a drag seeks; subclasses can turn it
     * off.
     */
    protected boolean seekable() {
        return true;
    }

    protected void updateViews() {
        // The cover hides once playback has frames to show: in PLAYING, PAUSE and AUTO_COMPLETE.
        thumbImageView.setVisibility(state == STATE_NORMAL || state == STATE_PREPARING
                || state == STATE_ERROR ? VISIBLE : GONE);
        int text;
        switch (state) {
            case STATE_PLAYING:
                text = R.string.jz_pause;
                break;
            case STATE_PREPARING:
                text = R.string.jz_loading;
                break;
            case STATE_AUTO_COMPLETE:
                text = R.string.jz_replay;
                break;
            case STATE_ERROR:
                text = R.string.jz_retry;
                break;
            // NORMAL and PAUSE both show the play text.
            default:
                text = R.string.jz_play;
                break;
        }
        startButton.setText(text);
        fullscreenButton.setText(screen == SCREEN_FULLSCREEN ? R.string.jz_exit_fullscreen : R.string.jz_fullscreen);
        progressBar.setEnabled(seekable() && (state == STATE_PLAYING || state == STATE_PAUSE));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start || id == R.id.thumb) {
            if (jzDataSource.url == null || jzDataSource.url.isEmpty()) {
                return;
            }
            if (state == STATE_PLAYING) {
                pause();
            } else if (state == STATE_PAUSE) {
                resume();
            } else if (state != STATE_PREPARING) {
                startVideo();
            }
        } else if (id == R.id.fullscreen) {
            if (screen == SCREEN_FULLSCREEN) {
                gotoScreenNormal();
            } else {
                gotoScreenFullscreen();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once when the finger lifts, not on each progress change; progress is already in
        // milliseconds because the bar's max is the duration.
        if (mediaPlayer != null && seekable() && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // When the texture arrives after the player was released, no Surface is made.
        if (mediaPlayer != null) {
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // true lets the TextureView release the SurfaceTexture itself; the Surface made from it is
        // released in releasePlayer.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
