/*
 * Narrows TabLayout indicators by setting equal left and right margins on every tab view, reaching
 * the tab strip through a private field by reflection.
 */
package com.qualanex.toolslibrary.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * 缩短 TabLayout 的指示线: 每个 tab 左右各留 marginDp 的边距
     */
    public static void changeTabLength(final TabLayout tabLayout, final int marginDp) {
        // Posting runs the change later on the view's message queue rather than during this call.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout strip = (LinearLayout) field.get(tabLayout);
                    int margin = DensityUtil.dp2px(marginDp);
                    for (int i = 0; i < strip.getChildCount(); i++) {
                        View tabView = strip.getChildAt(i);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
