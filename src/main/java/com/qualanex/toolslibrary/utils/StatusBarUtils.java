/*
 * Reads the status bar height from the framework's dimension resource, or 0 when there is none,
 * and adds it as top padding to a view.
 */
package com.qualanex.toolslibrary.utils;

import android.content.res.Resources;
import android.view.View;

public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 状态栏透明时, 给顶部视图加上状态栏高度的上内边距
     */
    public static void fitStatusBar(View view) {
        // The height is added to the existing top padding, so calling this twice on one view adds
        // it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
