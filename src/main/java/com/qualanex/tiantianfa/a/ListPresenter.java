/*
 * Connects an IListView's refresh layout, RecyclerView and adapter to a paged server call that a
 * subclass supplies through fetchPage. The constructor sets up the views, builds one shared
 * observer and installs pull-to-refresh and load-more handlers. Both handlers set pageNum and call
 * loadPage, which cancels any request still running, applies ApiClient's result check and
 * lifecycle binding, and hands the reply to that observer. The observer writes rows into the
 * adapter's data list and notifies it. An optional ListCallback gets start, finish and error
 * events, and can replace list parsing and the pull-to-refresh check.
 */
package com.qualanex.tiantianfa.a;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.base.BaseListAdapter;
import com.qualanex.toolslibrary.base.IListView;
import com.qualanex.toolslibrary.base.ListCallback;
import com.qualanex.toolslibrary.library.refresh.DefaultRefreshHandler;
import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.qualanex.toolslibrary.library.refresh.adapter.WrapperAdapter;
import com.qualanex.toolslibrary.library.refresh.loadmore.OnLoadMoreListener;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ErrorMsgConverter;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.net.basbean.ResultPageBean;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives a paged list: page 1 replaces the data, and later pages append. pageNum moves back by one
 * whenever a later page yields nothing or fails, so the next load-more asks for the same page again.
 */
public abstract class ListPresenter<T> {
  /**
   * Rows asked for per page. Also used to work out how many pages the shown rows fill after a
   * failed refresh.
   */
  private int pageSize = 10;
  private int pageNum = 1;
  private PtrFrameLayout refreshLayout;
  private RecyclerView recyclerView;
  private BaseListAdapter listAdapter;
  private WrapperAdapter wrapperAdapter;
  //列表数据
  private List<T> dataList;
  private List<T> pageData;
  /**
   * True when the latest load was started by pull-to-refresh, false after a load-more.
   * updateLoadMoreState reads it.
   */
  private boolean initialLoad = true;
  private IListView listView;
  private ListCallback<T> callback;
  /**
   * A single observer serves every page request. It reads pageNum when the reply arrives to choose
   * between replacing and appending rows.
   */
  private BaseObserver<BaseResultBean<ResultListBean<T>>> loadObserver;
  /**
   * Handle of the request in flight, kept so loadPage can cancel it before starting another and an
   * older reply does not land after a newer request.
   */
  private Disposable pageRequest;
  private ErrorMsgConverter errorMsgConverter = new ErrorMsgConverter();


  /**
   * A null listView throws at once, before any view is touched. initViews must run first, because
   * it sets refreshLayout, dataList and listAdapter, which createObserver's callbacks and
   * setupRefresh use.
   */
  public ListPresenter(IListView listView, ListCallback<T> callback) {
    this.listView = listView;
    if (this.listView == null) {
      throw new IllegalThreadStateException("IlistView can not null");
    }
    this.callback = callback;
    initViews();
    createObserver();
    setupRefresh();
  }

  /**
   * Sets pageNum to 1 immediately. After 200 ms it starts a new refresh, which runs onRefreshBegin
   * and loads page 1.
   */
  public void autoRefresh() {
    pageNum = 1;
    refreshLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        // a refresh still loading is ended, so this newer one (another filter, say) is the one shown
        refreshLayout.refreshComplete();
        refreshLayout.autoRefresh();
      }
    }, 200);

  }

  /**
   * Subclasses return the request for these params, which hold page and page_size as strings.
   * Returning null makes loadPage show a toast and send nothing.
   */
  public abstract Observable<BaseResultBean<ResultListBean<T>>> fetchPage(@NonNull Map<String, String> params);

  private void updateLoadMoreState(boolean enable) {
    refreshLayout.loadMoreComplete(enable);
    // "No more data" is only shown after a load-more (setLoading(false)); a first page that is also
    // the last just hides the footer.
    if (!initialLoad && !enable) {
      refreshLayout.setNoMoreData();
    }
  }

  /**
   * Both values go out as decimal strings; for example, the third page gives page "3" and
   * page_size "10".
   */
  private Map<String, String> buildParams() {
    Map<String, String> map = new HashMap<>();
    map.put("page", pageNum+"");
    map.put("page_size", pageSize+"");
    return map;
  }

  private void createObserver() {
    loadObserver = new BaseObserver<BaseResultBean<ResultListBean<T>>>() {
      @Override
      public void onResult(BaseResultBean<ResultListBean<T>> resultBeanList) {

        // getData is non-null here because applyResultWithData has already rejected replies
        // without data. A missing page object counts as no more pages.
        ResultPageBean page = resultBeanList.getData().getPage();
        boolean hasMore = page != null ? page.isHasMore() : false;
        pageData = parseList(resultBeanList);
        // Page 1 replaces every row shown before. An empty page 1 shows the adapter's empty state
        // and turns load-more off with the no-more-data footer.
        if (pageNum == 1) {//初次加载或者下拉刷新
          refreshLayout.refreshComplete();
          dataList.clear();
          if (pageData != null && !pageData.isEmpty()) {
            dataList.addAll(pageData);
            refreshLayout.setLoadMoreEnable(true);
            if (hasMore) {
              refreshLayout.loadMoreComplete(true);
            } else {
              updateLoadMoreState(false);
            }
          } else {
            listAdapter.showEmpty();
            refreshLayout.loadMoreComplete(false);
            refreshLayout.setNoMoreData();
          }
          listAdapter.notifyDataSetChanged();
          onLoadFinished(true);
        } else {
          if (pageData != null && !pageData.isEmpty()) {
            dataList.addAll(pageData);
            listAdapter.notifyDataSetChanged();
            if (hasMore) {
              refreshLayout.loadMoreComplete(true);
            } else {
              updateLoadMoreState(false);
            }
          } else {
            pageNum--;
            updateLoadMoreState(false);
          }
          onLoadFinished(false);
        }
      }

      @Override
      public void onError(@NonNull Throwable e) {
          // Errors pass through ErrorMsgConverter. A result it marks special is dropped entirely:
          // no callback runs and the refresh layout is left as it is.
          ExceptionHandle.ResponeThrowable throwableInfo = ExceptionHandle.handleException(e);

        ErrorMsgBean errorMsgBean = null;
        ErrorMsgConverter converter = errorMsgConverter;
          if(converter!=null){
              errorMsgBean = converter.converterError(throwableInfo.code, throwableInfo.message, e instanceof ExceptionHandle.ServerException);
          }
        if (errorMsgBean != null && errorMsgBean.isSpecial()) {
          // 错误信息特殊标志 不做处理
        } else {
          onRequestError(pageNum == 1, errorMsgBean, throwableInfo);
          if (pageNum == 1) {
            refreshLayout.refreshComplete();
          }
          // With no data at all, the error view replaces the list. Otherwise load-more fails and
          // pageNum moves back by one. For example, a failing page 3 leaves pageNum at 2, so the
          // next attempt requests page 3 again. A failed refresh keeps the rows shown, so pageNum
          // goes back to the number of pages they fill.
          if (dataList.isEmpty()) {
            showEmptyView(errorMsgBean);
            refreshLayout.setNoMoreData();
          } else {
            refreshLayout.loadMoreFail();
            // Worked refresh case: 25 rows shown with pageSize 10 gives (25 + 10 - 1) / 10 = 3, so
            // the next load-more asks for page 4.
            pageNum = pageNum == 1 ? (dataList.size() + pageSize - 1) / pageSize : pageNum - 1;
          }
        }

      }

    };
  }

  /**
   * Params are taken from pageNum at this point, so callers must set pageNum first, as both
   * handlers in setupRefresh do.
   */
  private void loadPage() {
    Map<String, String> params = buildParams();
    Observable<BaseResultBean<ResultListBean<T>>> call = fetchPage(params);
    if (call == null) {
      listView.showToast("Observable is null");
      return;
    }
    if (pageRequest != null) {
      pageRequest.dispose();
    }
    // applyResultWithData moves the work to IO and then to the main thread, and turns bad replies
    // into onError calls. bindLifecycle passes both destroy events to listView.bindUntilEvent, and
    // doOnSubscribe records the handle that the next loadPage cancels.
    call.compose(ApiClient.applyResultWithData())
      .compose(bindLifecycle())
      .doOnSubscribe(d -> pageRequest = d)
      .subscribe(loadObserver);
  }


  private void setupRefresh() {
    refreshLayout.setPtrHandler(new DefaultRefreshHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        pageNum = 1;
        setLoading(true);
        loadPage();
      }

      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if(canPullToRefresh()){
          return super.checkCanDoRefresh(frame, content, header);
        }
        return false;
      }

    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void loadMore() {
        // pageNum is advanced before the request and moved back by the observer if the page comes
        // back empty or fails. setLoading(false) runs after loadPage, so onLoadStart fires once
        // the request has been started.
        pageNum++;
        loadPage();
        setLoading(false);
      }
    });
  }

  /**
   * 默认为true
   * @return true 可以下拉刷新
   *          false 不可以下拉刷新
   */
  public boolean canPullToRefresh(){
    // Without a callback, pull-to-refresh is always allowed. With one, only a true from the
    // callback goes on to the handler's default check.
    return callback != null ? callback.canPullToRefresh() : true;
  }

  /**
   * 触发加载时回调
   * @param initialLoad <code>true</code>下拉刷新
   * <code>false</code>加载更多
   */
  public void setLoading(boolean initialLoad){
    this.initialLoad = initialLoad;
    if(callback != null){
      callback.onLoadStart(initialLoad);
    }
  }


  /**
   * 加载完毕后回调
   * @param initialLoad <code>true</code>下拉刷新
   *                         <code>false</code>加载更多
   */
  public void onLoadFinished(boolean initialLoad){
    if(callback != null){
      callback.onLoadFinished(initialLoad);
    }
  }

  /**
   * 加载失败后回调
   * @param initialLoad <code>true</code>下拉刷新
   *                         <code>false</code>加载更多
   */
  public void onRequestError(boolean initialLoad,ErrorMsgBean errorBean,ExceptionHandle.ResponeThrowable responeThrowable){
    if(callback != null){
      callback.onLoadError(initialLoad,errorBean,responeThrowable);
    }
  }

  /**
   * 数据解析
   */
  public List<T> parseList(BaseResultBean<ResultListBean<T>> bean){
    // Without a callback, rows come straight from the reply's data list.
    return  callback != null?callback.parseList(bean):bean.getData().getList();
  }
  /**
   * 绑定生命周期
   **/
  public LifecycleTransformer<BaseResultBean<ResultListBean<T>>> bindLifecycle() {
    return listView.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY_VIEW);
  }

  public void initViews() {
    refreshLayout = listView.getRefreshLayout();
    recyclerView = listView.getRecyclerView();
    listAdapter = listView.getAdapter();
    wrapperAdapter = new WrapperAdapter(listAdapter);
    // dataList is whatever list the adapter's getData returns. The observer clears and appends to
    // that list and then notifies the adapter, so rows reach the screen through this shared list.
    dataList = listAdapter.getData();
    recyclerView.setLayoutManager(listView.getLayoutManager());
    recyclerView.setAdapter(wrapperAdapter);
    pageNum = 1;
  }

  public void showEmptyView(ErrorMsgBean errorMsgBean){
    // Inflates a new error view on each call. Its text is replaced and its image hidden only for
    // error code 100800 with a non-empty message; otherwise the layout's own content shows. Retry
    // starts a refresh, which loads page 1 again.
    View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_error, recyclerView, false);

    TextView tv_retry = emptyView.findViewById(R.id.tv_retry);
    TextView void_tv = emptyView.findViewById(R.id.void_tv);
    ImageView  void_iv = emptyView.findViewById(R.id.void_iv);
    if (errorMsgBean != null && !TextUtils.isEmpty(errorMsgBean.getErrorMsg()) && errorMsgBean.getErrorCode() == 100800) {
      void_iv.setVisibility(View.GONE);
      void_tv.setText(errorMsgBean.getErrorMsg());
    }
    tv_retry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshLayout.autoRefresh();
      }
    });
    listAdapter.setEmptyView(emptyView);
  }
}
