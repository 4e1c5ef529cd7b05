/*
 * Stand-in for youth Banner 1.x (com.youth.banner), not served by any registry here:
 * the loader the app hands to a Banner to show each image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the image {@code path} (an item of Banner.setImages) in {@code imageView}.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
