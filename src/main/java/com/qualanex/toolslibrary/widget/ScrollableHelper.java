/*
 * Holds the container for the page now shown and reports whether its scrollable view is at the
 * top; a missing container or view counts as being at the top.
 */
package com.qualanex.toolslibrary.widget;

import android.view.View;

/**
 * 记录 ScrollableLayout 当前页里可滚动的视图, 判断它是否已滚到顶部
 */
public class ScrollableHelper {

    private ScrollableContainer currentContainer;

    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        // canScrollVertically(-1) is false once the view cannot move its content further up, that
        // is, when it is scrolled to its top.
        return view == null || !view.canScrollVertically(-1);
    }
}
