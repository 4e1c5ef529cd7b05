/*
 * Vertical LinearLayout that inflates one child view per data item from a NestListAdapter and lets
 * the adapter bind it. Every row is laid out at once, with no recycling.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 不滚动、把所有行都显示出来的竖直列表, 用在 ScrollView 里
 */
public class NestFullListView extends LinearLayout {

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** 按 adapter 的数据重新生成所有行 */
    public <T> void setAdapter(NestListAdapter<T> adapter) {
        // Each call discards all rows and rebuilds them, so changes to the data list appear only
        // after setAdapter is called again; an empty list leaves no children.
        removeAllViews();
        List<T> datas = adapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            adapter.onBind(i, datas.get(i), new NestViewHolder(itemView));
            addView(itemView);
        }
    }
}
