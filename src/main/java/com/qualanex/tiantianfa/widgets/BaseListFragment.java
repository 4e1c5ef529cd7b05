/*
 * Base fragment for a single paged list: its content layout is f_list_common, and getLayoutId
 * returns 0 so the fragment adds no layout of its own. Once the root view exists it hides the
 * optional top_view, finds the RecyclerView and refresh layout, lets the subclass run initViews
 * and then builds a ListPresenter whose page fetches go to the subclass's requestPage. Loading
 * starts right after setup and starts again each time onVisibleToUser fires. Parsing takes the
 * list out of the result wrapper, toasts go through ToastUtils, and the load hooks are left empty
 * for subclasses to override.
 */
package com.qualanex.tiantianfa.widgets;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ListPresenter;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.base.IListView;
import com.qualanex.toolslibrary.base.ListCallback;
import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseListFragment<T> extends BaseFragment implements IListView, ListCallback<T> {
    protected PtrFrameLayout refreshLayout;
    protected LinearLayoutManager layoutManager;
    protected ListPresenter listLoader;
    protected List<T> items = new ArrayList<>();
    protected RecyclerView recyclerView;
    protected FrameLayout topView;

    protected abstract void initViews();

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Before onRootViewCreated both fields are null and nothing loads; afterwards every
        // visibility event triggers a refresh.
        if (listLoader != null && refreshLayout != null) {
            listLoader.autoRefresh();
        }
    }

    public void refreshData() {
        if (refreshLayout != null && listLoader != null) listLoader.autoRefresh();
    }

    @Override
    public List<T> parseList(BaseResultBean<ResultListBean<T>> bean) {
        // Requires bean.getData() to be non-null, or this throws NullPointerException.
        return bean.getData().getList();
    }

    /** 只有列表的页面没有自己的布局 */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.f_list_common;
    }

    @Override
    protected void onRootViewCreated() {
        topView = rootView.findViewById(R.id.top_view);
        // top_view may be missing from the layout; when present it starts hidden.
        if (topView != null){
            topView.setVisibility(View.GONE);
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Runs before listLoader is assigned, so subclass setup here must not use the presenter.
        initViews();
        // Every page fetch is forwarded to requestPage, so subclasses only write the request.
        listLoader = new ListPresenter<T>(this, this) {
            @Override
            public Observable<BaseResultBean<ResultListBean<T>>> fetchPage(@NonNull Map<String, String> parmMap) {
                return requestPage(parmMap);
            }
        };
        // Starts the first load as soon as setup is complete.
        refreshData();
    }

    @Override
    public <X> LifecycleTransformer<X> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        // Only the fragment event applies to a fragment; the activity event is ignored.
        return bindUntilEvent(fragmentEvent);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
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

    @Override
    public boolean canPullToRefresh() {
        return true;
    }
}
