/*
 * Shows a list of people, each row with a name and a phone number, and reports the number of the
 * row whose call icon is tapped to the one registered listener. The adapter keeps its own list of
 * rows, which updata replaces whole before the list is redrawn in full.
 */
package com.evrovik.xlxh.activity.yzdhDetails.signUp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.response.MeetInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingSignUpAdapter extends RecyclerView.Adapter<MeetingSignUpAdapter.SignUpViewHolder> {
    List<MeetInfoBean.InfoBean.MPersonBean> mData = new ArrayList<>();

    /**
     * Replaces all rows with the given ones, and a null or empty list leaves the adapter empty.
     * The items go into the adapter's own list, so later changes to the caller's list do not show
     * until the next call.
     */
    public void updata(List<MeetInfoBean.InfoBean.MPersonBean> list){
        mData.clear();
        if (list != null && !list.isEmpty()){
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    class SignUpViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.img_call)
        ImageView imgCall;

        public SignUpViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public SignUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignUpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_sign_up,parent,false));
    }

    @Override
    public void onBindViewHolder(SignUpViewHolder holder, int position) {
        MeetInfoBean.InfoBean.MPersonBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getTel());

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the icon is tapped, so one set after binding still
                // gets taps; with none set, the tap does nothing.
                if (listener != null){
                    listener.onItem(bean.getTel());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnMeetingSignUpListener listener;

    public void setListener(OnMeetingSignUpListener listener) {
        this.listener = listener;
    }

    public interface OnMeetingSignUpListener{
        void onItem(String phone);
    }
}
