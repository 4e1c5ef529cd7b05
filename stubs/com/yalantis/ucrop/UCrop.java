/*
 * Stand-in for uCrop (com.yalantis.ucrop) in the form this app calls it (with Options.setImageNeddZip),
 * not served by any registry here: starts UCropActivity, which writes the cropped image to the output
 * Uri; getOutput reads that Uri from the result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class UCrop {

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    private Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static Uri getOutput(Intent result) {
        return result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {

        static final String COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";
        static final String COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
        static final String ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
        static final String ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String CIRCLE = "com.yalantis.ucrop.CircleDimmedLayer";
        static final String NEED_ZIP = "com.yalantis.ucrop.ImageNeedZip";

        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(COMPRESSION_FORMAT, format.name());
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt(COMPRESSION_QUALITY, quality);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_X, x);
            bundle.putFloat(ASPECT_Y, y);
        }

        /**
         * With uCrop the user may then resize the frame freely; here the frame is always the largest
         * centred one of the aspect ratio, so the setting is taken and not used.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        /** Crops to a circle (the corners left transparent, or white in a JPEG). */
        public void setCircleDimmedLayer(boolean isCircle) {
            bundle.putBoolean(CIRCLE, isCircle);
        }

        /** Scales the cropped image down to at most UCropActivity.ZIP_MAX_SIDE pixels a side. */
        public void setImageNeddZip(boolean needZip) {
            bundle.putBoolean(NEED_ZIP, needZip);
        }
    }
}
