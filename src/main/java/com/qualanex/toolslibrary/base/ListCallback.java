/*
 * Hooks a list screen gives ListPresenter: whether pull-to-refresh is allowed, notices when each
 * page load starts, finishes or fails, and parseList to extract rows from a page response.
 */
package com.qualanex.toolslibrary.base;

import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;

import java.util.List;

/**
 * ListPresenter 加载各阶段的回调; initialLoad 为 true 是第一页 (下拉刷新), false 是加载更多
 */
public interface ListCallback<T> {
    boolean canPullToRefresh();

    void onLoadStart(boolean initialLoad);

    void onLoadFinished(boolean initialLoad);

    /**
     * Receives both the parsed error body and the throwable, so the screen can choose which one to
     * show.
     */
    void onLoadError(boolean initialLoad, ErrorMsgBean errorBean, ExceptionHandle.ResponeThrowable responeThrowable);

    List<T> parseList(BaseResultBean<ResultListBean<T>> bean);
}
