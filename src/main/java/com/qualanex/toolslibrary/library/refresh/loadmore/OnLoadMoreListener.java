package com.qualanex.toolslibrary.library.refresh.loadmore;

/**
 * 列表滑到底部 (或点击底部的"加载更多") 时回调
 */
public interface OnLoadMoreListener {
    void loadMore();
}
