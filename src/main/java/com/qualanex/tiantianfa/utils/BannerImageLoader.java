/*
 * Loads each banner slide by handing its path to the shared ImageUtils loader.
 */
package com.qualanex.tiantianfa.utils;

import android.content.Context;
import android.widget.ImageView;

import com.qualanex.toolslibrary.utils.ImageUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner items must be Strings; any other type throws ClassCastException here.
        ImageUtils.loadImage(imageView, (String) path);
    }
}
