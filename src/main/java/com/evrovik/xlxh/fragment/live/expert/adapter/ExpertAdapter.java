/*
 * Shows a list of expert live entries in a RecyclerView. updata replaces the whole list and
 * redraws it. Each row shows a rounded cover image, the title and the date part of the begin time.
 * A row click hands the entry's cover and video record to whichever OnExpertListener is set at the
 * moment of the click.
 */
package com.evrovik.xlxh.fragment.live.expert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.LiveListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {
    Context              mContext;
    /**
     * The adapter's own list of rows. updata empties and refills it in place and never reassigns
     * it.
     */
    List<LiveListBean.ListBean> mData = new ArrayList<>();

    public ExpertAdapter(Context context) {
        this.mContext = context;
    }


    public void updata(List<LiveListBean.ListBean> list) {
        // Clearing first means a null or empty list leaves the adapter with no rows, not the old
        // ones.
        mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        // This is a full refresh: every visible row is rebound and there are no item animations.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_details_expert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures this row's entry instead of looking up the
        // position later.
        final LiveListBean.ListBean bean = mData.get(position);
        GlideUtils.loadImageViewRound(bean.getM_Cover(), holder.img);
        holder.tvTitle.setText(bean.getM_Title());
        holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(bean.getM_BeginTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is clicked, so one set after binding still
                // takes effect; with none set, the click does nothing.
                if (listener != null) {
                    listener.onItem(bean.getM_Cover(), bean.getM_VideoRecord());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView  tvTitle;
        @BindView(R.id.tv_date)
        TextView  tvDate;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    private OnExpertListener listener;

    public OnExpertListener getListener() {
        return listener;
    }

    public void setListener(OnExpertListener listener) {
        this.listener = listener;
    }

    public interface OnExpertListener {
        void onItem(String bgUrl, String videoUrl);
    }
}
