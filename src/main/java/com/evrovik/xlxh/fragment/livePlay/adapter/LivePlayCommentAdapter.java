/*
 * Adapter for the live chat list: updata replaces all rows with a copy of the given comments and
 * redraws, and each row shows the writer's name with a colon, then the comment text.
 */
package com.evrovik.xlxh.fragment.livePlay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.VideoCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The live chat: one row a comment, the writer's name before the text.
 */
public class LivePlayCommentAdapter extends RecyclerView.Adapter<LivePlayCommentAdapter.ViewHolder> {

    List<VideoCommentBean.DataBean> mData = new ArrayList<>();

    public void updata(List<VideoCommentBean.DataBean> data) {
        mData.clear();
        // A null or empty list clears the chat rather than keeping the old rows.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_play_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoCommentBean.DataBean d = mData.get(position);
        // The colon is the full-width '：'. A name "A" shows as "A：", and a null name would show as
        // "null：" through string concatenation.
        holder.tvName.setText(d.getM_Name() + "：");
        holder.tvContent.setText(d.getM_Content());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are found once per holder, so binding only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
