/*
 * Encodes a Bitmap as PNG bytes in memory, optionally recycling the source.
 */
package com.qualanex.tiantianfa.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder {
    // 使用压缩方式
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 如果是保存成PNG格式，100的质量参数会被忽略
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycle only after compress; with recycle true the caller must not draw this bitmap
        // again.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
