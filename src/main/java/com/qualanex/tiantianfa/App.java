package com.qualanex.tiantianfa;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    public static Context context;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    /**
     * 应用在外部存储上的目录名
     */
    public String getAppFileName() {
        return "tiantianfa";
    }
}
