/*
 * Keeps its own list, shown, so that updataOne has the current rows to prepend to before it passes
 * the whole list back to CommonCommentAdapter.updata.
 */
package com.evrovik.xlxh.activity.circle.details.adapter;

import android.content.Context;

import com.evrovik.xlxh.activity.common.comment.adapter.CommonCommentAdapter;
import com.evrovik.xlxh.bean.response.ChatCommentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：医聊详情页的评论列表，行与全部评论页相同；新发的评论由 updataOne 加在最前面。
 */
public class CirclesDetailsAdapter extends CommonCommentAdapter {
    List<ChatCommentListBean.DataBean> shown = new ArrayList<>();

    public CirclesDetailsAdapter(Context c) {
        super(c);
    }

    @Override
    public void updata(List<ChatCommentListBean.DataBean> data) {
        // Copies the caller's list, so later changes to it do not reach shown; null becomes an
        // empty list.
        shown = data == null ? new ArrayList<ChatCommentListBean.DataBean>() : new ArrayList<>(data);
        super.updata(shown);
    }

    public void updataOne(ChatCommentListBean.DataBean data) {
        // Before any updata call, shown starts empty, so a comment prepended then becomes the only
        // row.
        shown.add(0, data);
        super.updata(shown);
    }
}
