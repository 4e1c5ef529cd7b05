package com.qualanex.tiantianfa.utils;

import android.content.Context;
import android.widget.ImageView;

import com.qualanex.toolslibrary.utils.ImageLoadUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoadUtils.loadImage(imageView, (String) path);
    }
}
