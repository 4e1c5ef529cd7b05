/*
 * Builds a Chinese notice that names the denied permission groups, merging related permissions
 * under one group name and keeping the order they first appear.
 */
package com.qualanex.toolslibrary.utils;

import android.Manifest;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtil {

    /**
     * 说明哪些权限未开启, 如 "未开启存储、相机权限，"
     */
    public static String getPermissionMessage(List<String> permissions) {
        // The LinkedHashSet drops repeats and keeps order: CAMERA, READ and WRITE storage give
        // "未开启相机、存储权限，".
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(getPermissionName(permission));
        }
        StringBuilder builder = new StringBuilder("未开启");
        for (String name : names) {
            // The prefix is three characters long, so the separator goes only before the second
            // and later names; an empty list gives "未开启权限，".
            if (builder.length() > 3) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.append("权限，").toString();
    }

    public static String getPermissionMessage(String[] permissions) {
        return getPermissionMessage(Arrays.asList(permissions));
    }

    private static String getPermissionName(String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            default:
                // Unlisted permissions show the text after the last dot, such as RECORD_AUDIO for
                // android.permission.RECORD_AUDIO.
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
