/*
 * Swipe-to-refresh container that turns refreshing off while its nested RecyclerView is scrolled
 * away from the top. onFinishInflate looks for a CoordinatorLayout as the second child and a
 * RecyclerView as that layout's second child. Only when both match does dispatchTouchEvent, on
 * each ACTION_DOWN, enable refreshing and then disable it again when the list's vertical scroll
 * offset is non-zero.
 */
package com.qualanex.tiantianfa.widgets;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只有在内部RecyclerView滑到顶部时才允许下拉刷新
 */
public class GSwipeRefreshLayout extends SwipeRefreshLayout {

    private RecyclerView recyclerView;
    private boolean hasRecyclerChild = false;
    private CoordinatorLayout coordinatorLayout = null;

    public GSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public GSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // 重点  在这个方法把触摸事件处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hasRecyclerChild) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Re-enabled first, so a gesture starting at the top can refresh even after
                    // the previous gesture was blocked.
                    setEnabled(true);
                    // 判断RecyclerView是否滑到顶部
                    if (recyclerView.computeVerticalScrollOffset() != 0) {
                        setEnabled(false);
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 1 is read, so the CoordinatorLayout must be the second child; otherwise the touch
        // check stays off.
        if (getChildCount() > 1 && getChildAt(1) instanceof CoordinatorLayout) {
            coordinatorLayout = ((CoordinatorLayout) getChildAt(1));
        } else {
            return;
        }

        // With only one child getChildAt(1) returns null, which fails instanceof, so the check
        // also stays off in that case.
        if (coordinatorLayout.getChildCount() > 0 && coordinatorLayout.getChildAt(1) instanceof RecyclerView) {
            hasRecyclerChild = true;
            recyclerView = (RecyclerView) coordinatorLayout.getChildAt(1);
        }
    }

}
