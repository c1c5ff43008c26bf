/*
 * Shows the doctors of a video details response as rows, each with a round face image, a name and
 * a short brief. A caller hands a list to updata, which replaces the adapter's own list and
 * redraws every row. RecyclerView then inflates rows from item_hosp_introduce and binds each one
 * by position. The holder's fields carry @BindView ids that match the generated binding class.
 */
package com.evrovik.xlxh.activity.home.videoxldh.intro.adapter;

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
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HospIntroduceAdapter extends RecyclerView.Adapter<HospIntroduceAdapter.ViewHolder> {

    Context mContext;

    /**
     * Never null; updata copies the caller's elements into it, so later changes to the caller's
     * list are not seen.
     */
    List<XLDHVideoDetailsBean.MDoctorListBean> mData = new ArrayList<>();

    public HospIntroduceAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty list clears the rows, so the list shows zero items.
     */
    public void updata(List<XLDHVideoDetailsBean.MDoctorListBean> data){
        mData.clear();
        if (data != null && !data.isEmpty()){
            mData.addAll(data);
        }
        // A full refresh, so rows are redrawn without per-item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HospIntroduceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosp_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so get cannot go out of range.
        XLDHVideoDetailsBean.MDoctorListBean bean = mData.get(position);
        GlideUtils.loadImageViewRound(bean.getM_FaceImageUrl(), holder.imgExpert);
        holder.tvExpertName.setText(bean.getM_Name());
        holder.tvExpertDetails.setText(bean.getM_Brief());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.img_expert)
        ImageView imgExpert;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;
        @BindView(R.id.tv_expert_details)
        TextView tvExpertDetails;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
