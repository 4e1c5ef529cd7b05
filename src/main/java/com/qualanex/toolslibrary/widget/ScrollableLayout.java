/*
 * Makes itself taller than its parent by the header's height, so that once the header has scrolled
 * away the other children fill the visible area. onInterceptTouchEvent decides when this layout
 * takes over a vertical drag, onTouchEvent moves it with scrollBy and starts a fling on release,
 * and computeScroll plays the fling. Every scroll passes through the clamped scrollTo. maxY comes
 * from onMeasure, so the clamp only works once a measure pass has run.
 */
package com.qualanex.toolslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 头部可折叠的纵向布局: 第一个子视图是头部, 上滑时先把头部滚出屏幕, 再交给当前页的可滚动视图;
 * 下滑时当前页已到顶部才把头部滚回来。其余子视图(如 tab 与 ViewPager)占满一屏。
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int maxY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            // An UNSPECIFIED height lets the header report its full natural height, which becomes
            // the scroll range.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = header.getMeasuredHeight();
        }
        // Example: the parent allows 1920 px and the header measures 400, so this layout is
        // measured at 2320. Scrolled to maxY = 400, 1920 px are left below the hidden header.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move, so a slow drag takes over once
                // its total distance passes the slop.
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canScrollHeader(dy)) {
                    dragging = true;
                    // Resetting lastY here means the first scrollBy in onTouchEvent does not jump
                    // by the slop distance already travelled. Returning true then moves the rest
                    // of the gesture from the child to this layout.
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes lastY − y positive, which raises scrollY and hides the
                // header. Example: lastY 500 and y 480 give scrollBy(0, 20), clamped by scrollTo.
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Negated because VelocityTracker reports downward finger motion as positive,
                // while scrollY grows as content moves up. The fling stays within 0..maxY.
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // UP falls through to here, so the tracker is recycled after every gesture and the
                // next touch obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * 手指上移(dy < 0)且头部未滚完, 或手指下移且头部已滚出、当前页在顶部时, 由本布局滚动
     */
    private boolean canScrollHeader(float dy) {
        // Example: with maxY 400 and scrollY 100, dy −30 returns true. With scrollY 0, dy +30
        // returns false, and the drag stays with the child.
        return dy < 0 ? getScrollY() < maxY : getScrollY() > 0 && helper.isTop();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxY)));
    }
}
