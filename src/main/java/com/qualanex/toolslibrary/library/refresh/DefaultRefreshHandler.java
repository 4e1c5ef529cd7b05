/*
 * Base for refresh callbacks; subclasses start the reload in onRefreshBegin.
 */
package com.qualanex.toolslibrary.library.refresh;

import android.view.View;

/**
 * 下拉刷新的处理: 内容已滑到顶部时才能下拉, 松手后 onRefreshBegin
 */
public abstract class DefaultRefreshHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // canScrollVertically(-1) is true while the content can still scroll up, so pulling is
        // allowed only once it is at the top.
        return !content.canScrollVertically(-1);
    }
}
