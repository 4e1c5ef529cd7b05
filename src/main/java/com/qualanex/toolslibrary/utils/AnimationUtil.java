/*
 * Factory for 250 ms show and hide animations. Each call returns a new instance with no fill-after
 * set, so the view returns to its laid-out state when the animation ends, and callers change
 * visibility themselves.
 */
package com.qualanex.toolslibrary.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 筛选栏等视图的显示/隐藏动画
 */
public class AnimationUtil {

    private static final long DURATION = 250;

    /**
     * 显示时的平移动画
     *
     * @param fromTop true 从上方滑入, false 从下方滑入
     */
    public static TranslateAnimation getShowTranslate(boolean fromTop) {
        // Offsets are fractions of the view's own height: with fromTop and a view 200 px tall, it
        // starts 200 px above its place and slides down to 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromTop ? -1f : 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 隐藏时的平移动画
     *
     * @param toTop true 向上方滑出, false 向下方滑出
     */
    public static TranslateAnimation getHideTranslate(boolean toTop) {
        // Mirror of the show animation: it moves from the view's place to one own height above or
        // below.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, toTop ? -1f : 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static AlphaAnimation getShowAlpha() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static AlphaAnimation getHideAlpha() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
