/*
 * Application subclass that, when the process starts, stores itself and its application context in
 * static fields. It then initializes the preference and toast helpers, so other code can use them
 * without a Context of its own.
 */
package com.qualanex.tiantianfa;

import android.app.Application;
import android.content.Context;

import com.qualanex.toolslibrary.utils.PreferenceUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;

public class App extends Application {

    public static Context context;
    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        PreferenceUtils.init(this);
        ToastUtils.init(this);
    }

    /**
     * 应用在外部存储上的目录名
     */
    public String getAppFileName() {
        return "tiantianfa";
    }
}
