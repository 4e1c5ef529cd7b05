/*
 * Wraps a BaseListAdapter so a RecyclerView shows its rows followed by one optional footer view.
 * For positions below the inner adapter's count, the wrapper passes view types, holder creation
 * and binding through to that adapter. The single position after them is the footer, hosted in a
 * FrameLayout holder created here. A whole-list change on the inner adapter is forwarded as a full
 * refresh of the wrapper.
 */
package com.qualanex.toolslibrary.library.refresh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualanex.toolslibrary.base.BaseListAdapter;

/**
 * 包装列表的 Adapter, 在最后加上"加载更多"的底部视图
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view type; the inner adapter must not use this value, or its rows would be built as
     * empty footer containers.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    private final BaseListAdapter adapter;
    private View footer;

    public WrapperAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Passes a whole-list change on the inner adapter on as a full refresh of the
                // wrapper.
                notifyDataSetChanged();
            }
        });
    }

    /** 设置底部视图, null 为去掉 */
    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < adapter.getItemCount() ? adapter.getItemViewType(position) : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position);
            return;
        }
        FrameLayout container = (FrameLayout) holder.itemView;
        // A view can have only one parent, so when the footer is bound into a different container
        // it is first removed from the old one and then added here.
        if (footer.getParent() != container) {
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            container.addView(footer);
        }
    }
}
