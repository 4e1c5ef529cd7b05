/*
 * Thin Glide wrappers that load a network address or local path into an ImageView; load is an
 * alias for the two-argument loadImage.
 */
package com.qualanex.toolslibrary.utils;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载(Glide): 网络地址或本地路径
 */
public class ImageUtils {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * @param placeholder 加载中和加载失败时显示的图片
     * @param circle      是否裁成圆形(头像)
     */
    public static void loadImage(ImageView imageView, String url, @DrawableRes int placeholder, boolean circle) {
        // The same drawable serves as both placeholder and error image; circle adds a circular
        // crop on top.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }
}
