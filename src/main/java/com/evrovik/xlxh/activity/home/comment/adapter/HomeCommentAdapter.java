/*
 * Turns each VideoCommentBean.DataBean into an item_home_comment row, showing the creation time
 * through TimeUtils and the portrait as a circle through GlideUtils. updata replaces the rows and
 * updataOne prepends one, and both redraw the whole list.
 */
package com.evrovik.xlxh.activity.home.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.utils.TimeUtils;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.VideoCommentBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A video's comments: portrait, name, text and date; holds its own copy of the list.
 */
public class HomeCommentAdapter extends RecyclerView.Adapter<HomeCommentAdapter.ViewHolder> {

    /**
     * The adapter's own list: updata copies into it, so the caller's list stays separate.
     */
    List<VideoCommentBean.DataBean> mData = new ArrayList<>();
    Context mContext;

    public HomeCommentAdapter(Context context) {
        mContext = context;
    }

    public void updata(List<VideoCommentBean.DataBean> data) {
        mData.clear();
        // Null or empty input leaves the list empty, so the view shows no rows.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts a new comment at the top, where the newest one shows.
     */
    public void updataOne(VideoCommentBean.DataBean data) {
        // Position 0 is the top row; notifyDataSetChanged rebinds every row, not only the new one.
        mData.add(0, data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoCommentBean.DataBean d = mData.get(position);
        holder.tvName.setText(d.getM_Name());
        holder.tvContent.setText(d.getM_Content());
        // The raw creation time goes through TimeUtils before it is displayed.
        holder.tvDate.setText(TimeUtils.getDateFromDateAndTime(d.getM_CreateTime()));
        GlideUtils.loadImageViewCircle(d.getM_FaceImgURL(), holder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvContent;
        TextView tvDate;

        /**
         * The ids are looked up once per holder and reused when the row is recycled.
         */
        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
