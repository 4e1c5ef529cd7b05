/*
 * Shrinks an image file so its longer side is at most 1280 px, saves it as a new JPEG at quality
 * 80 and returns the new path. It first decodes bounds only, then decodes with a power-of-two
 * sample size, then scales exactly if the result is still too large.
 */
package com.qualanex.toolslibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩: 长边不超过 MAX_SIDE, JPEG 质量 QUALITY, 写到 StoragePaths.IMAGE_DIR
 */
public class ImageCompressUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * @return 压缩后的文件路径
     */
    public static String compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        // A zero or negative size means the bounds pass found no image.
        if (side <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        // Doubles the sample while the halved side would still reach 1280: a 5000 px side stops at
        // 2, decoding about 2500 px, which the scaling step then brings down to 1280.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(StoragePaths.IMAGE_DIR);
        dir.mkdirs();
        // The nanosecond timestamp keeps file names distinct between calls.
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}
