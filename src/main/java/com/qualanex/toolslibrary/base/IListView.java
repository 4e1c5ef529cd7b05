/*
 * Contract a paged list screen implements so ListPresenter can reach its refresh layout,
 * RecyclerView, adapter and layout manager, tie requests to its lifecycle and show toasts. The
 * first four are declared non-null.
 */
package com.qualanex.toolslibrary.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 分页列表页面 (Activity 或 Fragment) 提供给 ListPresenter 的控件
 */
public interface IListView {
    @NonNull
    PtrFrameLayout getRefreshLayout();

    @NonNull
    RecyclerView getRecyclerView();

    @NonNull
    BaseListAdapter getAdapter();

    @NonNull
    RecyclerView.LayoutManager getLayoutManager();

    /** 请求绑定到页面的生命周期: Activity 用 activityEvent, Fragment 用 fragmentEvent */
    <X> LifecycleTransformer<X> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent);

    void showToast(String msg);
}
