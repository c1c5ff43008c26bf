/*
 * RecyclerView adapter that shows each string of a list as one row inflated from
 * R.layout.item_pop_update, with the text placed in tvDetails. The list is copied once in the
 * constructor and never changed afterward, so the row count stays fixed.
 */
package com.evrovik.xlxh.view.pop.update;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core.base.BaseViewHolder;
import com.evrovik.xlxh.R;

import java.util.ArrayList;
import java.util.List;

public class PopUpdateAdapter extends RecyclerView.Adapter<PopUpdateAdapter.ViewHolder> {

    public PopUpdateAdapter(List<String> detailsList) {
        mData = new ArrayList<>();
        // Because of the copy, later edits to the caller's list do not reach the rows; a null list
        // throws here.
        mData.addAll(detailsList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_update, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDetails.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * Assigned by PopUpdateAdapter$ViewHolder_ViewBinding and null until that binding runs.
         */
        @BindView(R.id.tv_details)
        TextView tvDetails;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    List<String> mData;
}
