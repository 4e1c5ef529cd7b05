/*
 * Wraps a layout's root view and caches its child views by id, so repeated lookups of the same id
 * skip findViewById.
 */
package com.qualanex.toolslibrary.library.nicedialog;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private SparseArray<View> views;
    private View rootView;

    private ViewHolder(View rootView) {
        this.rootView = rootView;
        this.views = new SparseArray<>();
    }
    public static ViewHolder wrap(View view) {
        return new ViewHolder(view);
    }

    /**
     * Searches the root on first request and caches the hit. The cast is unchecked, so asking for
     * the wrong view type throws ClassCastException at the caller. An id that is not found returns
     * null and is searched again on the next call, because a cached null reads as a miss.
     */
    public <T extends View> T findView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


    /**
     * 获取布局
     */
    public View getRootView() {
        return rootView;
    }

}
