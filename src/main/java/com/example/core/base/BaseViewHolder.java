/*
 * Binds the item view's annotated fields with ButterKnife as each holder is built, so subclasses
 * can read them right after super.
 */
package com.example.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 描述：列表 ViewHolder 基类，创建时绑定 item 的视图
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
