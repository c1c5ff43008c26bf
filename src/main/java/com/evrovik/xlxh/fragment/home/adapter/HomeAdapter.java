/*
 * Binds a list of video records to RecyclerView rows, each holding one JzvdStd player set up with
 * the record's URL, title, favorite flag and cover image. updata replaces the whole list,
 * updataOne changes one record's favorite flag and redraws only that row through a payload, and
 * upState pushes one shared player state to every row. Player callbacks are forwarded, with the
 * row position and video data, to the single OnVideoClickListener set through setListener.
 */
package com.evrovik.xlxh.fragment.home.adapter;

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

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    Context mContext;

    List<HomeVideoListBean.DataBean> mData = new ArrayList<>();

    public HomeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Clears before adding, so a null or empty list leaves the adapter with no rows, then redraws
     * everything.
     */
    public void updata(List<HomeVideoListBean.DataBean> list) {
        mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Passes the non-null payload 1, so the payload-aware onBindViewHolder refreshes only the
     * favorite display instead of rebinding the whole player; position must lie within mData or
     * get throws.
     */
    public void updataOne(int position, int favorite) {
        mData.get(position).setM_Favorite(favorite);
        notifyItemChanged(position, 1);
    }

    /**
     * Shared by all rows and applied on every full bind, which is why upState redraws the whole
     * list.
     */
    int state;

    public void upState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * An empty payload list means a full rebind; any payload, such as the one from updataOne, only
     * updates the favorite display of the player already bound.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HomeVideoListBean.DataBean bean = mData.get(position);
            if (bean != null)
                holder.jzvdStd.updataCollectState(bean.getM_Favorite());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HomeVideoListBean.DataBean bean = mData.get(position);
        bean.getM_From();

        holder.jzvdStd.setUp(bean.getM_VideoUrl_FLU(), bean.getM_Title(), bean.getM_Favorite(), bean.getM_ImageUrl(), "示例频道", Jzvd.SCREEN_NORMAL);
        GlideUtils.loadImageView(bean.getM_ImageUrl(), holder.jzvdStd.thumbImageView);

        // Applied on each full bind so rows created or recycled later also pick up the latest
        // upState value.
        holder.jzvdStd.setState(state);

        // The callbacks capture this bind's position and bean, so the position reported is the one
        // current when the row was last fully bound.
        holder.jzvdStd.setListener(new JzvdStd.JzvdStdListener() {
            @Override
            public void onCollect() {
                // Callbacks are dropped while no listener is set.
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
                if (listener != null)
                    listener.onShare(bean.getM_VideoUrl_HD(), bean.getM_ImageUrl(), bean.getM_Title());
            }

            @Override
            public void onUserInfo() {
                if (listener != null)
                    listener.onUserInfo(bean.getM_From());
            }

            @Override
            public void onShowCase() {

            }

            @Override
            public void onShowIntro() {

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        JzvdStd jzvdStd;

        public MyViewHolder(View view) {
            super(view);
            // The player view is looked up once per holder and reused across binds.
            jzvdStd = view.findViewById(R.id.videoplayer);
        }
    }

    private OnVideoClickListener listener;

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onUserInfo(String from);

        void onShare(String url, String imageUrl, String title);

        void onComment(int position, String videoId);

        /**
         * collect is the record's favorite value read from the bean at click time, so it reflects
         * any earlier updataOne change.
         */
        void onCollect(int position, String videoId, int collect);
    }

}
