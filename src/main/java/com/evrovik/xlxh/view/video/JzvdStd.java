/*
 * Player with six extra text buttons, using the layout jz_layout_std. setUp fills the author text
 * and favourite mark and picks how the cover is scaled. Once a JzvdStdListener is set, clicks on
 * the six buttons go to it, while start, cover and fullscreen keep the base behaviour.
 */
package com.evrovik.xlxh.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovik.xlxh.R;

/**
 * 描述：带收藏、评论、分享、作者、简介、病例按钮的视频播放器
 */
public class JzvdStd extends Jzvd {

    private TextView tvUser, tvCollect, tvComment, tvShare, tvIntro, tvCase;
    private JzvdStdListener listener;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base constructor has already inflated jz_layout_std through getLayoutId, so these
        // views exist here.
        tvUser = findViewById(R.id.tv_user);
        tvCollect = findViewById(R.id.tv_collect);
        tvComment = findViewById(R.id.tv_comment);
        tvShare = findViewById(R.id.tv_share);
        tvIntro = findViewById(R.id.tv_intro);
        tvCase = findViewById(R.id.tv_case);
        // All six click through onClick below, which routes them by id.
        for (View v : new View[]{tvUser, tvCollect, tvComment, tvShare, tvIntro, tvCase}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    public void setUp(String url, String title, int favorite, String imageUrl, String from, int screen) {
        // vertical 0: the cover is fitted inside the view, not cropped.
        setUp(url, title, favorite, imageUrl, from, 0, screen);
    }

    /**
     * @param favorite 1 收藏
     * @param from     作者（频道）名
     * @param vertical 1 竖屏视频：封面铺满
     */
    public void setUp(String url, String title, int favorite, String imageUrl, String from, int vertical, int screen) {
        setUp(url, title, screen);
        tvUser.setText(from);
        // Runs after the base setUp, which has already stopped any playback.
        updataCollectState(favorite);
        thumbImageView.setScaleType(vertical == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void updataCollectState(int favorite) {
        // Any value other than 1 counts as not collected.
        tvCollect.setSelected(favorite == 1);
        tvCollect.setText(favorite == 1 ? R.string.jz_collected : R.string.jz_collect);
    }

    public void setListener(JzvdStdListener listener) {
        this.listener = listener;
    }

    public void setUserVisibility(int visibility) {
        tvUser.setVisibility(visibility);
    }

    public void setCollectVisibility(int visibility) {
        tvCollect.setVisibility(visibility);
    }

    public void setCommentVisibility(int visibility) {
        tvComment.setVisibility(visibility);
    }

    public void setShareVisibility(int visibility) {
        tvShare.setVisibility(visibility);
    }

    public void setIntroVisibility(int visibility) {
        tvIntro.setVisibility(visibility);
    }

    public void setCaseVisibility(int visibility) {
        tvCase.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener every click, the six buttons too, goes to the base class, which acts
        // only on start, cover and fullscreen.
        if (listener == null) {
            super.onClick(v);
        } else if (id == R.id.tv_user) {
            listener.onUserInfo();
        } else if (id == R.id.tv_collect) {
            listener.onCollect();
        } else if (id == R.id.tv_comment) {
            listener.onComment();
        } else if (id == R.id.tv_share) {
            listener.onShare();
        } else if (id == R.id.tv_intro) {
            listener.onShowIntro();
        } else if (id == R.id.tv_case) {
            listener.onShowCase();
        } else {
            // Start, cover and fullscreen keep the base behaviour when a listener is set.
            super.onClick(v);
        }
    }

    public interface JzvdStdListener {
        void onCollect();

        void onComment();

        void onShare();

        void onUserInfo();

        void onShowIntro();

        void onShowCase();
    }
}
