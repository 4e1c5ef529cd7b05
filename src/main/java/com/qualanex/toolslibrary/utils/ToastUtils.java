/*
 * Shows short toasts from any thread, using a stored application context rather than an activity.
 */
package com.qualanex.toolslibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局 Toast; 应用启动时 init 一次
 */
public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(final String message) {
        // Before init, or with a null message, nothing is shown.
        if (context == null || message == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread, the toast is posted to a main-looper handler, because Toast
            // needs a looper thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
