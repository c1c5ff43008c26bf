/*
 * Renders the video list as rows showing a round cover image, a title, the joined names of the
 * taking-part doctors and the leading hospital. updata replaces the adapter's own copy of the list
 * and redraws every row. Tapping a row passes that row's video id to the XLDHListener that the
 * activity registered through setListener.
 */
package com.evrovik.xlxh.activity.home.xldh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.XLDHVideoListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class XLDHAdapter extends RecyclerView.Adapter<XLDHAdapter.MyViewHolder> {
    Context mContext;
    List<XLDHVideoListBean.ListBean> mData = new ArrayList<>();

    /**
     * May be null, and then taps on a row do nothing.
     */
    private XLDHListener listener;

    public XLDHAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void updata(List<XLDHVideoListBean.ListBean> data) {
        mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the context given to the constructor, not the parent's.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_xldh, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        XLDHVideoListBean.ListBean bean = mData.get(position);
        GlideUtils.loadImageViewRound(bean.getM_ImageUrl(), holder.img);
        // Each name gets "、" after it, so ["A","B"] builds "A、B、", which becomes "参与专家：A、B"; an
        // empty list gives just "参与专家：".
        StringBuffer stringBuffer = new StringBuffer();
        for (String doc_name : bean.getM_DoctorList()) {
            stringBuffer.append(doc_name + "、");
        }
        // drop the trailing separator, if any names were added
        String docs = "参与专家：" + (stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "");
        holder.tvTitle.setText(bean.getM_Title());
        holder.tvDoctors.setText(docs);
        holder.tvHospital.setText("领衔单位：" + bean.getM_Hospital());

        // The click handler is set again on every bind because holders are reused, so a recycled
        // row reports the video it shows now, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(bean.getM_VideoID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_doctors)
        TextView tvDoctors;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Can be called at any time; taps read the field when they happen.
     */
    public void setListener(XLDHListener listener) {
        this.listener = listener;
    }

    /**
     * Used to report which row was tapped; the video id is the only data passed.
     */
    public interface XLDHListener {
        void onItem(String videoId);
    }
}
