/*
 * Thin wrapper that exposes the nicedialog ViewHolder lookup as getView. Its package-private
 * constructor means only classes in this package, such as BaseDialog, can create it.
 */
package com.qualanex.toolslibrary.library.nicedialog;

import android.support.annotation.IdRes;
import android.view.View;

/**
 * BaseDialog 的视图持有者, 按 id 查找并缓存视图
 */
public class DialogViewHolder {

    private final ViewHolder holder;

    DialogViewHolder(ViewHolder holder) {
        this.holder = holder;
    }

    public <V extends View> V getView(@IdRes int id) {
        return holder.findView(id);
    }
}
