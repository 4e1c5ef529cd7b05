/*
 * Saves bitmaps as JPEG files under DCIM/Camera on external storage and tells the media scanner
 * about them. All state is static: saveImage stores the context that saveToGallery needs for the
 * MediaStore insert, the FileProvider lookup and the broadcast, so that context must already be
 * set before saveToGallery is called directly. A static Handler turns resultMessage into a log
 * entry and a toast when a message reaches it. The static initializer builds a Runnable that would
 * download imageUrl, save it and report the result through that Handler.
 */
package com.qualanex.tiantianfa.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.qualanex.toolslibrary.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class ImageSaver {

    private static String resultMessage;
    private static String fileName = "xgg";
    private static String imageUrl;
    private static Context context;
    private static Bitmap bitmap;

    /**
     * Opens a GET with a 5 second connect timeout and returns the body stream only on HTTP 200,
     * otherwise null; the caller is left to close the stream.
     */
    public static InputStream downloadStream(String path) throws Exception {
        URL ur = new URL(path);
        HttpURLConnection con = (HttpURLConnection) ur.openConnection();
        con.setConnectTimeout(5000);
        con.setRequestMethod("GET");
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return con.getInputStream();
        } else {
            return null;
        }
    }


    static {
        new Runnable() {

            @Override
            public void run() {
                try {
                    bitmap = BitmapFactory.decodeStream(downloadStream(imageUrl));
                    ImageSaver.saveToGallery(bitmap, fileName);
                    resultMessage = "保存成功！";
                } catch (IOException e) {
                    resultMessage = "保存失败！";
                    e.printStackTrace();
                } catch (Exception e) {
                    resultMessage = "保存失败！";
                    e.printStackTrace();
                }
                // Sent after either outcome so the Handler shows whichever resultMessage was just
                // set.
                handler.sendMessage(handler.obtainMessage());
            }
        };
    }

    //Handler显示是否成功保存
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads the resultMessage that the sender set just before posting the message.
            Log.d("ImageActivity", resultMessage);
            ToastUtils.show(resultMessage);
        }

    };

    /**
     * The context is stored before saving because saveToGallery reads the static field; the toast
     * appears only if no IOException escapes.
     */
    public static void saveImage(Context context, Bitmap bmp, String imageName) throws IOException {
        ImageSaver.context = context;
        saveToGallery(bmp, imageName);
        ToastUtils.show("保存成功");
    }

    public static void saveToGallery(Bitmap bmp, String imageName) throws IOException {
        File parent = new File(Environment.getExternalStorageDirectory().getPath());
        if (!parent.exists()) {
            parent.mkdir();
        }
        // A random UUID name gives each save its own file, so earlier images are not overwritten.
        String bmpName = UUID.randomUUID().toString() + ".jpg";
        File imageFile = new File(Environment.getExternalStorageDirectory().getPath() +
                "/DCIM/Camera/" + bmpName);
        File cameraDir = new File(Environment.getExternalStorageDirectory().getPath() +
                "/DCIM/Camera/");
        // mkdirs creates both DCIM and Camera when either is missing.
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);

        // finally closes the stream even if compress or flush throws.
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // From Android N the file is also inserted into MediaStore and the scan broadcast carries
        // a FileProvider content URI; older versions broadcast a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // 插入系统媒体库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), bmpName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The authority must match a provider declared for this app, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, "com.qualanex.tiantianfa.FileProvider", imageFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(imageFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }

    }
}
