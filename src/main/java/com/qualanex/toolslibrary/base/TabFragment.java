/*
 * Single-callback interface for tab pages, notified when their already-selected tab is tapped
 * again.
 */
package com.qualanex.toolslibrary.base;

/**
 * 主页选项卡上的页面: 再次点击当前选项卡时回调
 */
public interface TabFragment {
    void onTabReselected();
}
