/*
 * Holds the row layout id and data list that NestFullListView reads through package-private
 * getters; subclasses implement onBind to fill each row.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import java.util.List;

/**
 * NestFullListView 的 Adapter: 每行用 layoutId 的布局, 在 onBind 里填充
 */
public abstract class NestListAdapter<T> {

    private final int layoutId;
    private final List<T> datas;

    public NestListAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void onBind(int position, T item, NestViewHolder helper);

    int getLayoutId() {
        return layoutId;
    }

    List<T> getDatas() {
        return datas;
    }
}
