/*
 * Video controller for one full-screen feed item: it inflates item_tik_tok, looks up the
 * thumbnail, pause icon, collect, comment and share buttons and the author views, and passes every
 * tap to a single OnTikTokControllerListener set by the owner. The player drives setPlayState,
 * which shows the thumbnail while idle and hides it once playing. The owner fills in the title,
 * info text and collect state through setters that write straight to the bound views.
 */
package com.evrovik.xlxh.fragment.home.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.util.L;
import com.evrovik.xlxh.R;

public class TikTokController extends BaseVideoController {
    ImageView imgThumb;
    ImageView imgPause;

    TextView tvCollect;
    TextView tvComment;
    TextView tvShare;
    ImageView imgPortrait;
    TextView tvName;
    TextView tvInfo;
    LinearLayout linUser;


    /**
     * The one receiver for all taps. It may stay null, and every click handler checks it before
     * calling, so a tap made before setListener only changes local view state.
     */
    private OnTikTokControllerListener listener;

    /**
     * Each of the three constructors stores the context right after calling super.
     */
    Context mContext;

    public TikTokController(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tik_tok;
    }

    @Override
    protected void initView() {
        super.initView();
        //控制器自己内部处理其View的事件
        imgThumb = mControllerView.findViewById(R.id.img_thumb);
        imgPause = mControllerView.findViewById(R.id.img_pause);
        tvCollect = mControllerView.findViewById(R.id.tv_collect);
        tvComment = mControllerView.findViewById(R.id.tv_comment);
        tvShare = mControllerView.findViewById(R.id.tv_share);
        imgPortrait = mControllerView.findViewById(R.id.img_portrait);
        tvName = mControllerView.findViewById(R.id.tv_name);
        tvInfo = mControllerView.findViewById(R.id.tv_info);
        linUser = mControllerView.findViewById(R.id.lin_user);

        linUser.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onUserClick();
            }
        });

        tvCollect.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                // The selected state flips locally before the listener is told, so the icon
                // changes at once even if the listener's request later fails. setCollect is how
                // the owner overwrites it.
                tvCollect.setSelected(!tvCollect.isSelected());
                if (listener != null) listener.onCollect();
            }
        });
        tvComment.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onComment();
            }
        });
        tvShare.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onShare();
            }
        });
        // A tap on the item that misses the child views with their own listeners ends up here as
        // onItemPause.
        mControllerView.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemPause();
            }
        });
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // Only the commented idle, prepared and playing states are handled. Any other state leaves
        // the thumbnail as it was, so it stays hidden once playback has started.
        switch (playState) {
            case 0: // idle
                L.e("STATE_IDLE");
                imgThumb.setVisibility(VISIBLE);
                break;
            case 3: // playing
                L.e("STATE_PLAYING");
                imgThumb.setVisibility(GONE);
                break;
            case 2: // prepared
                L.e("STATE_PREPARED");
                break;
        }
    }

    public ImageView getThumb() {
        return imgThumb;
    }

    public ImageView getImgPause() {
        return imgPause;
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        tvName.setText(title);
    }

    public void setInfo(String info) {
        tvInfo.setText(info);
    }

    public void setCollect(int favor) {
        // Only favor 1 marks the button selected. 0, -1 or any other value clears it.
        tvCollect.setSelected(favor==1?true:false);
    }

    public void setListener(OnTikTokControllerListener listener) {
        this.listener = listener;
    }

    public interface OnTikTokControllerListener {
        void onCollect();
        void onComment();
        void onShare();
        void onUserClick();
        void onItemPause();
    }
}
