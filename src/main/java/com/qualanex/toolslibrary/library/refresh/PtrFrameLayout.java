/*
 * FrameLayout that adds its own header TextView and treats its last child as the content. It
 * intercepts a downward drag at the top, moves the content by half the finger distance, and on
 * release past the header height calls the handler's onRefreshBegin, holding the header open until
 * refreshComplete. For paging it hands a footer TextView to the RecyclerView's WrapperAdapter.
 * Scrolling to the last row or tapping the footer calls the load-more listener once, and
 * loadMoreComplete, setNoMoreData or loadMoreFail must follow to clear loadingMore.
 */
package com.qualanex.toolslibrary.library.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualanex.toolslibrary.library.refresh.adapter.WrapperAdapter;
import com.qualanex.toolslibrary.library.refresh.loadmore.OnLoadMoreListener;

/**
 * 下拉刷新 + 加载更多. 内容是布局里的子 View (RecyclerView): 在顶部下拉超过头部高度松手即刷新;
 * 开启加载更多后, 列表最后一项是底部提示, 滑到底部或点击它加载下一页
 */
public class PtrFrameLayout extends FrameLayout {

    private final TextView header;
    private final TextView footer;
    private final int headerHeight;
    private final int touchSlop;
    private View content;
    private DefaultRefreshHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Starts false, so neither scrolling nor a footer tap loads anything until
     * loadMoreComplete(true) or loadMoreFail sets it.
     */
    private boolean hasMore;
    private boolean loadMoreEnable;
    private boolean dragging;
    private float downY;
    private float offset;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 60dp in pixels: at density 3 this is 180px, both the pull distance needed to refresh and
        // the height the header holds while refreshing.
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(INVISIBLE);
        // Added in the constructor, before the XML children are inflated, so the header is child 0
        // and the layout's own children come after it.
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        // The footer is never added to this layout; setLoadMoreEnable passes it to the list
        // adapter, and a tap loads only while more pages remain.
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMore) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The last child is taken as the content, so the scrolling view must be the last child
        // declared in the layout.
        content = getChildAt(getChildCount() - 1);
    }

    public void setPtrHandler(DefaultRefreshHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** 不用下拉, 直接开始刷新 */
    public void autoRefresh() {
        if (!refreshing) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        moveTo(0);
    }

    private void startRefresh() {
        refreshing = true;
        // Content stays pushed down by the full header height until refreshComplete moves it back
        // to 0.
        moveTo(headerHeight);
        header.setText("正在刷新...");
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private void moveTo(float y) {
        offset = y;
        content.setTranslationY(y);
        // Keeps the header's bottom edge on the content's top edge; at y 0 the header lies fully
        // above the content and is hidden.
        header.setTranslationY(y - headerHeight);
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && ptrHandler != null
                && ev.getY() - downY > touchSlop && ptrHandler.checkCanDoRefresh(this, content, header)) {
            // A drag starts only when no refresh is running, a handler exists, the finger has
            // moved down more than the touch slop since ACTION_DOWN, and the handler says the
            // content is at its top. From then on this layout owns the gesture.
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // A move that reaches here without an intercepted drag runs the same checks
                    // again, so a drag can still begin.
                    return onInterceptTouchEvent(ev);
                }
                // Half the finger distance, never negative: a 300px pull moves content 150px,
                // short of a 180px header, so the pull hint stays shown.
                moveTo(Math.max(0, (ev.getY() - downY) / 2));
                header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Releasing at or beyond the header height starts a refresh; otherwise the
                    // content snaps back and nothing reloads.
                    if (offset >= headerHeight) {
                        startRefresh();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 开启时给列表加上底部提示, 滑到底部自动加载下一页 */
    public void setLoadMoreEnable(boolean enable) {
        // Repeating the current state, or content that is not a RecyclerView, changes nothing.
        if (enable == loadMoreEnable || !(content instanceof RecyclerView)) {
            return;
        }
        loadMoreEnable = enable;
        RecyclerView recyclerView = (RecyclerView) content;
        // The footer is attached only if the adapter is already a WrapperAdapter when this runs;
        // the scroll listener is added either way.
        if (recyclerView.getAdapter() instanceof WrapperAdapter) {
            ((WrapperAdapter) recyclerView.getAdapter()).setFooter(enable ? footer : null);
        }
        if (enable) {
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Fires on a downward scroll once the last visible position reaches the final row:
            // with an itemCount of 21, reaching position 20 triggers it.
            if (dy > 0 && hasMore && manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                startLoadMore();
            }
        }
    };

    private void startLoadMore() {
        // Guards against overlapping loads and against loading during a refresh, so repeated
        // scroll events call loadMore only once until a completion method runs.
        if (loadingMore || refreshing || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        showFooter("正在加载...");
        onLoadMoreListener.loadMore();
    }

    /** 本页加载完成; hasMore 为 false 时隐藏底部提示, 不再加载 */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
        if (hasMore) {
            showFooter("点击加载更多");
        } else {
            // Here the footer is hidden, whereas setNoMoreData keeps it visible with an
            // end-of-data text.
            footer.setVisibility(GONE);
        }
    }

    public void setNoMoreData() {
        loadingMore = false;
        hasMore = false;
        showFooter("没有更多数据了");
    }

    /** 加载下一页失败, 点击底部提示重试 */
    public void loadMoreFail() {
        loadingMore = false;
        // hasMore is set back to true so that a footer tap or further scrolling retries the failed
        // load.
        hasMore = true;
        showFooter("加载失败，点击重试");
    }

    private void showFooter(String text) {
        footer.setText(text);
        footer.setVisibility(VISIBLE);
    }
}
