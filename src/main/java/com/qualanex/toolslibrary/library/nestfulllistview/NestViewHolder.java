package com.qualanex.toolslibrary.library.nestfulllistview;

import android.view.View;

import com.qualanex.toolslibrary.base.BaseViewHolder;

/**
 * NestFullListView 一行的 ViewHolder (getView 带缓存, setOnClickListener 同列表的 BaseViewHolder)
 */
public class NestViewHolder extends BaseViewHolder {

    public NestViewHolder(View itemView) {
        super(itemView);
    }
}
