/*
 * Lists union member units as rows of a rounded logo with a name. update swaps in a fresh list and
 * redraws everything, and each row is filled straight from its bean by position.
 */
package com.evrovik.xlxh.fragment.lmzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.UnionListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟成员单位: one logo and name per member unit.
 */
public class LMZXThreeAdapter extends RecyclerView.Adapter<LMZXThreeAdapter.ViewHolder> {

    List<UnionListBean.ListBean> mData = new ArrayList<>();
    Context mContext;

    public LMZXThreeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the current members instead of adding to them; null leaves the list empty.
     */
    public void update(List<UnionListBean.ListBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_lmzx_three, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnionListBean.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getM_Name());
        // Goes through GlideUtils with its default corner value of 8, showing the shared
        // placeholder while loading or on failure.
        GlideUtils.loadImageViewRound(bean.getM_ImageLogo(), holder.img);
    }

    @Override
    public int getItemCount() {
        // The row count equals the member count, so an empty list shows nothing.
        return mData.size();
    }

    /**
     * Its fields are set by LMZXThreeAdapter$ViewHolder_ViewBinding, so item_lmzx_three must
     * contain both img and tv_name.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
