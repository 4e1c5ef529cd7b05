/*
 * RecyclerView holder that wraps its item view in a nicedialog ViewHolder once, at construction,
 * and routes every child lookup and click binding through it.
 */
package com.qualanex.toolslibrary.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualanex.toolslibrary.library.nicedialog.ViewHolder;

/**
 * 列表项的 ViewHolder: getView 查到的控件缓存起来, 复用时不再查找
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewHolder views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = ViewHolder.wrap(itemView);
    }

    public <V extends View> V getView(@IdRes int viewId) {
        return views.findView(viewId);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
