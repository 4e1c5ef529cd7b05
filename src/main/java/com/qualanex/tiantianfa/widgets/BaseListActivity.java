/*
 * Base activity for a single paged list: it uses the t_list_common layout, finds the RecyclerView
 * and pull-to-refresh layout, and builds a ListPresenter that loads pages through the view and
 * callback interfaces this class implements. Subclasses supply initViews, which runs after the
 * views and the vertical layout manager exist but before the presenter is created, and
 * requestPage, which the presenter calls with its page parameters. Parsing takes the list out of
 * the result wrapper, and the load hooks are empty so subclasses can override only what they need.
 */
package com.qualanex.tiantianfa.widgets;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ListPresenter;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.base.IListView;
import com.qualanex.toolslibrary.base.ListCallback;
import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseListActivity<T> extends BaseActivity implements IListView, ListCallback<T> {
    protected PtrFrameLayout refreshLayout;
    protected LinearLayoutManager layoutManager;
    protected ListPresenter listLoader;
    /**
     * Kept for subclasses; nothing in this class adds to it.
     */
    protected List<T> items = new ArrayList<>();
    protected RecyclerView recyclerView;

    protected abstract void initViews();

    @Override
    public List<T> parseList(BaseResultBean<ResultListBean<T>> bean) {
        // Requires bean.getData() to be non-null, or this throws NullPointerException.
        return bean.getData().getList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.t_list_common;
    }

    @Override
    public boolean canPullToRefresh() {
        return true;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Runs before listLoader is assigned, so subclass setup here must not touch the presenter.
        initViews();
        // The anonymous subclass routes every page fetch to requestPage, so subclasses only write
        // the request.
        listLoader = new ListPresenter<T>(this, this) {
            @Override
            public Observable<BaseResultBean<ResultListBean<T>>> fetchPage(@NonNull Map<String, String> parmMap) {
                return requestPage(parmMap);
            }
        };
        // Starts the first load as soon as setup is complete.
        refreshData();
    }

    protected void refreshData() {
        // Does nothing until initView has set both the refresh layout and the presenter.
        if (refreshLayout != null && listLoader != null) listLoader.autoRefresh();
    }

    @Override
    public <X> LifecycleTransformer<X> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        // Only the activity event applies to an activity; the fragment event is ignored.
        return bindUntilEvent(activityEvent);
    }

    @NonNull
    @Override
    public PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @NonNull
    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract Observable<BaseResultBean<ResultListBean<T>>> requestPage(@NonNull Map<String, String> parmMap);

    @Override
    public void onLoadStart(boolean initialLoad) {

    }

    @Override
    public void onLoadFinished(boolean initialLoad) {

    }

    @Override
    public void onLoadError(boolean initialLoad, ErrorMsgBean errorBean, ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}
