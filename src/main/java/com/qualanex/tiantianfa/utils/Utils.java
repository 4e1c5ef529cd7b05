/*
 * Static helpers for login state, user data in preferences, the app version, asset text, forum
 * filter events and comma-joined string lists. Token, RongToken, uid, phone and auth state are
 * read and written through PreferenceUtils under the fixed keys declared at the top. A non-empty
 * token is what counts as logged in. clearUserData resets token, RongToken, uid and auth state but
 * leaves phone in place.
 */
package com.qualanex.tiantianfa.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.support.annotation.Keep;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.qualanex.tiantianfa.App;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.ui.common.LoginRegisterActivity;
import com.qualanex.toolslibrary.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@Keep
public class Utils {

    /**
     * Preference keys; renaming one would orphan values already stored under the old key.
     */
    private static final String TOKEN = "token";
    private static final String RongToken = "rongtoken";
    private static final String UID = "uid";
    private static final String PHONE = "phone";
    private static final String authState = "authState";

    /**
     * 检测是否对应用通知
     *
     * @return true 已经打开 false 没有打开
     */
    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Logged in means a non-empty saved token; clearUserData sets it to empty, which reads as
     * logged out.
     */
    public static boolean checkLogin() {
        return !TextUtils.isEmpty(Utils.getToken());
    }

    /**
     * Same test, but when logged out it also opens LoginRegisterActivity; FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context such as the application start it.
     */
    public static boolean checkLogin(Context context) {
        if (TextUtils.isEmpty(Utils.getToken())) {
            Intent intent = new Intent(context, LoginRegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    public static String getToken() {
        return PreferenceUtils.getString(TOKEN);
    }

    public static String getRongToken() {
        return PreferenceUtils.getString(RongToken);
    }

    public static String getUserid() {
        return PreferenceUtils.getString(UID);
    }

    public static void setToken(String token) {
        PreferenceUtils.putString(TOKEN, token);
    }

    public static void setRongToken(String token) {
        PreferenceUtils.putString(RongToken, token);
    }

    public static void setUserid(String userid) {
        PreferenceUtils.putString(UID, userid);
    }

    public static String getUserPhone() {
        return PreferenceUtils.getString(PHONE);
    }

    public static void setUserPhone(String phone) {
        PreferenceUtils.putString(PHONE, phone);
    }

    /**
     * 清除登录保存的用户数据
     */
    public static void clearUserData() {
        setRongToken("");
        setToken("");
        setUserid("");
        // -100 is also the default getAuthState returns when nothing is stored, so a cleared state
        // reads the same as one never set.
        setAuthState(-100);
    }

    public static int getAuthState() {
        return PreferenceUtils.getInt(authState, -100);
    }

    public static void setAuthState(int state) {
        PreferenceUtils.putInt(authState, state);
    }

    /**
     * 得到版本名称
     */
    public static String getVersionName() {
        PackageManager packageManager = App.getInstance().getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            packInfo = packageManager.getPackageInfo(App.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Reads an asset line by line and joins the lines with no separator, then trims the result.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //Assets资源文件管理器
        AssetManager assetManager = context.getAssets();
        //获取对assets里文件的访问
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Discards any partial content so a read failure returns an empty string.
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }

    public static void postForumEvent(String searchString, long sortId, long subId) {
        // The shorter form posts favorites as 0.
        postForumEvent(searchString, sortId, subId, 0);
    }

    public static void postForumEvent(String searchString, long sortId, long subId, int favorites) {
        // Subscribers on the default EventBus receive the filter as a ForumFilterBean.
        EventBus.getDefault().post(new ForumFilterBean(searchString, sortId, subId, favorites));
    }

    /**
     * Splits on commas, and an empty string gives an empty list instead of one empty element.
     * Example: "a,,b" gives [a, , b], while "a,b," gives [a, b] because split drops trailing empty
     * strings; null input throws NullPointerException.
     */
    public static List<String> stringToList(String strs) {
        String[] str = strs.split(",");
        if (str.length == 1 && str[0].equals("")) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < str.length; i++) {
            list.add(str[i]);
        }
        return list;
    }

    /**
     * list转string
     * 格式 1,2
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        // isFirst puts a comma before every element except the first, so [1, 2] becomes "1,2" and
        // an empty list gives "".
        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        for (String string : list) {
            if (isFirst) {
                isFirst = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }
}
