/*
 * Binds an array of image addresses to grid cells, showing at most count of them. Both the array
 * and the limit trigger a full rebind when changed. Each cell's click reports its position to the
 * listener.
 */
package com.evrovik.xlxh.activity.mine.circles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.GlideUtils;

/**
 * 描述：医聊的图片九宫格。列表里只显示一行（3 张），详情页用 setCount 显示全部；点击图片回调其位置。
 */
public class CirclesImgAdapter extends RecyclerView.Adapter<CirclesImgAdapter.ViewHolder> {
    Context mContext;
    /**
     * An empty array by default, so getItemCount is 0 until data arrives.
     */
    String[] mData = new String[0];
    int count = 3;
    private CirclesImgListener listener;

    public CirclesImgAdapter(Context context) {
        mContext = context;
    }

    public void updata(String[] data) {
        // Stores the given array itself, not a copy. null becomes an empty array so getItemCount
        // stays valid.
        mData = data == null ? new String[0] : data;
        notifyDataSetChanged();
    }

    /**
     * 最多显示的图片数
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_circles_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first getItemCount positions are bound, so position always falls inside mData.
        GlideUtils.loadImageView(mData[position], holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at bind time. Every data or count change calls
                    // notifyDataSetChanged, which rebinds the rows.
                    listener.onCirclesImgItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With count 3, five images show three and two images show two. setCount with a large
        // value shows all of them.
        return Math.min(count, mData.length);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(CirclesImgListener listener) {
        this.listener = listener;
    }

    public interface CirclesImgListener {
        void onCirclesImgItem(int position);
    }
}
