/*
 * Applies StatusBarUtils.fitStatusBar to a LinearLayout, so each call adds another status-bar
 * height of top padding.
 */
package com.qualanex.toolslibrary.utils;

import android.widget.LinearLayout;

public class ViewUtils {

    /**
     * 状态栏透明的页面里, 让顶部布局避开状态栏
     */
    public static void adjustLayout(LinearLayout layout) {
        StatusBarUtils.fitStatusBar(layout);
    }
}
