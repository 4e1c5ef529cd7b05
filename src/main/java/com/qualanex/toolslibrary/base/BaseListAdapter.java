/*
 * RecyclerView adapter base that adds an empty-state row. While items is empty and an empty view
 * was requested, it reports one row of a special type, holds that row in a full-size FrameLayout,
 * and places either the given view or the default layout inside it. Non-empty data goes to the
 * subclass's onCreateItemHolder and onBindItemHolder.
 */
package com.qualanex.toolslibrary.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualanex.toolslibrary.R;

import java.util.List;

/**
 * 分页列表的 Adapter: 数据为空且 showEmpty / setEmptyView 之后显示空页面 (默认 layout_empty, 或给定的页面)
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Integer.MIN_VALUE keeps the empty type apart from the type 0 that every data row reports.
     */
    private static final int TYPE_EMPTY = Integer.MIN_VALUE;

    protected List<T> items;
    private View emptyView;
    private boolean showEmpty;

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    public List<T> getData() {
        return items;
    }

    /** 显示默认的空页面 */
    public void showEmpty() {
        setEmptyView(null);
    }

    /** 数据为空时显示 emptyView (如加载失败页); null 为默认的空页面 */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The flag stays set once turned on, so any later empty list shows the empty page again.
        showEmpty = true;
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindItemHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // An empty list before showEmpty gives 0 rows and after it gives 1; a list of 12 items
        // gives 12 whatever the flag is.
        return items.isEmpty() ? (showEmpty ? 1 : 0) : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(container);
        }
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_EMPTY) {
            onBindItemHolder(holder, position);
            return;
        }
        FrameLayout container = (FrameLayout) holder.itemView;
        View view = emptyView != null ? emptyView
                : LayoutInflater.from(container.getContext()).inflate(R.layout.layout_empty, container, false);
        // A View can have only one parent, so the view is detached from any previous container
        // before being added here; if it already sits in this container, nothing changes.
        if (view.getParent() != container) {
            container.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
