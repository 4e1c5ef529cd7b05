/*
 * Static wrapper over one private SharedPreferences file. init must run before any get or put;
 * otherwise they fail on the null preferences field.
 */
package com.qualanex.toolslibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用唯一的偏好设置存储; 应用启动时 init 一次
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "app_preferences";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes to disk asynchronously; put is an alias for this method.
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
