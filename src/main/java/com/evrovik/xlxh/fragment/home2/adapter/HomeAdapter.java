/*
 * Shows a list of video entries, one JzvdStd player per row, and forwards taps on a row's collect,
 * comment, share and user buttons to a single OnVideoClickListener with that row's video data.
 * updata replaces the whole list, and updataOne changes one entry's favorite flag and sends
 * payload 1, so the partial bind refreshes only the collect icon. A full bind sets up the player
 * with the entry's stream URL, title, favorite, image and source, loads the thumbnail and installs
 * a fresh listener.
 */
package com.evrovik.xlxh.fragment.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.HomeVideoListBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.video.Jzvd;
import com.evrovik.xlxh.view.video.JzvdStd;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-page video player per row; its collect, comment, share and user buttons are handed to
 * one listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Owned by the adapter; updata copies entries in, so the caller's list can change without
     * affecting the rows.
     */
    List<HomeVideoListBean.DataBean> mData = new ArrayList<>();
    private OnVideoClickListener listener;

    public HomeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
    }

    public void updata(List<HomeVideoListBean.DataBean> list) {
        mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Payload 1 rebinds only the collect state, so the row's player is not set up again.
     */
    public void updataOne(int position, int favorite) {
        // position must be a valid index into mData, or get throws.
        mData.get(position).setM_Favorite(favorite);
        notifyItemChanged(position, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads, as after updata or on a first bind, run the full bind; any payload takes
        // the collect-only path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.jzvdStd.updataCollectState(mData.get(position).getM_Favorite());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HomeVideoListBean.DataBean bean = mData.get(position);
        holder.jzvdStd.setUp(bean.getM_VideoUrl_FLU(), bean.getM_Title(), bean.getM_Favorite(), bean.getM_ImageUrl(), bean.getM_From(), Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(bean.getM_ImageUrl(), holder.jzvdStd.thumbImageView);
        // The listener reads bean's fields at tap time, so after updataOne(3, 1) a collect tap on
        // row 3 reports favorite 1 without a rebind, as both touch the same entry object.
        holder.jzvdStd.setListener(new JzvdStd.JzvdStdListener() {
            @Override
            public void onCollect() {
                if (listener != null)
                    listener.onCollect(position, bean.getM_VideoID(), bean.getM_Favorite());
            }

            @Override
            public void onComment() {
                if (listener != null)
                    listener.onComment(position, bean.getM_VideoID());
            }

            @Override
            public void onShare() {
                // The title is passed as both the title and the content of the share.
                if (listener != null)
                    listener.onShare(bean.getM_VideoID(), bean.getM_Title(), bean.getM_Title(), bean.getM_ImageUrl());
            }

            @Override
            public void onUserInfo() {
                if (listener != null)
                    listener.onUserInfo(bean.getM_From());
            }

            // Case and intro taps are ignored in this list.
            @Override
            public void onShowCase() {
            }

            @Override
            public void onShowIntro() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public JzvdStd jzvdStd;

        MyViewHolder(View view) {
            super(view);
            jzvdStd = view.findViewById(R.id.videoplayer);
        }
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onCollect(int position, String videoId, int favorite);

        void onComment(int position, String videoId);

        void onShare(String videoId, String title, String content, String imgPath);

        void onUserInfo(String from);
    }
}
