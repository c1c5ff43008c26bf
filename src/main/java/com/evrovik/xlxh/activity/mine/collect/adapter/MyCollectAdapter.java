/*
 * Always shows SAMPLE_ROWS rows, binding no data to them. Each row's body click calls onItem, and
 * its all-comments view calls onShowAllComments, when a listener is set.
 */
package com.evrovik.xlxh.activity.mine.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.R;

/**
 * The rows of the channel page (VideoListActivity), a prototype that nothing hands data yet: a few
 * sample rows, each opening its item and its comments.
 */
public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.ViewHolder> {

    /**
     * Fixed row count: getItemCount always returns this.
     */
    private static final int SAMPLE_ROWS = 3;
    Context mContext;
    private MyCollectListener listener;

    public MyCollectAdapter(Context context) {
        mContext = context;
    }

    public void setListener(MyCollectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Neither callback passes the row, so the listener cannot tell which row was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItem();
            }
        });
        holder.tvAllComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onShowAllComments();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Three rows whatever is set on the adapter.
        return SAMPLE_ROWS;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View tvAllComments;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, then reused for every bind of that holder.
            tvAllComments = itemView.findViewById(R.id.tv_all_comments);
        }
    }

    public interface MyCollectListener {
        void onItem();

        void onShowAllComments();
    }
}
