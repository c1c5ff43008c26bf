/*
 * Shows a list of ChatListBean.DataBean entries as cards built from item_circle_card, each with a
 * portrait, a name, a title, content text and three counts. updata replaces the whole list, while
 * updataNums patches the counts of one row and rebinds only that row. CardAdapterHelper is handed
 * each new row view and each bind with its position and the item count. A tap on a card reports
 * its position and M_EChatID to the optional listener.
 */
package com.evrovik.xlxh.fragment.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.example.core.view.galleryRecycler.CardAdapterHelper;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.ChatListBean;
import com.evrovik.xlxh.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleCardAdapter extends RecyclerView.Adapter<CircleCardAdapter.ViewHolder> {
    private Context mContext;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Owned by the adapter: updata copies the entries in, so later changes to the caller's list do
     * not reach it.
     */
    List<ChatListBean.DataBean> mData = new ArrayList<>();

    public CircleCardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null or empty input leaves the list empty, and the adapter still notifies so the old cards
     * disappear.
     */
    public void updata(List<ChatListBean.DataBean> data){
        mData.clear();
        if (data != null && !data.isEmpty()){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
    /**
     * position must index mData or get throws; pv is stored as text, e.g. 12 becomes "12", while
     * the other two counts stay ints.
     */
    public void updataNums(int position,int pv,int CommentNum,int IncenseNum){
        mData.get(position).setM_PV(String.valueOf(pv));
        mData.get(position).setM_CommentNum(CommentNum);
        mData.get(position).setM_IncenseNum(IncenseNum);
        notifyItemChanged(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_card, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        final ChatListBean.DataBean dataBean = mData.get(position);
        GlideUtils.loadImageViewCircle(dataBean.getM_FaceImgURL(),holder.imgPortrait);
        // An empty name falls back to "用户" followed by the UID, e.g. UID 42 shows "用户42".
        holder.tvName.setText(TextUtils.isEmpty(dataBean.getM_Name()) ? "用户" + dataBean.getM_UID() : dataBean.getM_Name());
        holder.tvTitle.setText(dataBean.getM_Title());
        holder.tvDetails.setText(dataBean.getM_Content());
        holder.tvGoods.setText(String.valueOf(dataBean.getM_IncenseNum()));
        holder.tvComment.setText(String.valueOf(dataBean.getM_CommentNum()));
        holder.tvBrowse.setText(String.valueOf(dataBean.getM_PV()));

        // The listener is read when the card is tapped, so setListener after binding still takes
        // effect, and a null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItem(position,dataBean.getM_EChatID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * The fields have package visibility so the binding class in this package can assign and clear
     * them.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_portrait)
        ImageView imgPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        @BindView(R.id.lin_layout)
        LinearLayout linLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row's position and that entry's M_EChatID.
     */
    public interface CircleCardListener{
        void onItem(int position,String eid);
    }
    /**
     * Stays null until setListener is called.
     */
    private CircleCardListener listener;

    public void setListener(CircleCardListener listener) {
        this.listener = listener;
    }
}
