/*
 * Adapter layer that inflates getItemLayoutId(viewType) into a BaseViewHolder for each data row
 * and passes the holder, item and position to convert.
 */
package com.qualanex.toolslibrary.base;

import android.support.annotation.NonNull;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用列表 Adapter: 子类给出列表项布局 getItemLayoutId, 在 convert 里填充每一项
 */
public abstract class BaseRecyclerAdapter<T> extends BaseListAdapter<T> {

    public BaseRecyclerAdapter(List<T> items) {
        super(items);
    }

    @LayoutRes
    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    protected void onBindItemHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemHolder only creates BaseViewHolder. position indexes
        // items directly, since empty-state rows never reach this method.
        convert((BaseViewHolder) holder, items.get(position), position);
    }
}
