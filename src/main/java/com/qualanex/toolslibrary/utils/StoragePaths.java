/*
 * IMAGE_DIR defaults to an images folder under the external storage root and ends with a separator
 * in both forms; FileUtil.initAppDir replaces it.
 */
package com.qualanex.toolslibrary.utils;

import android.os.Environment;

import java.io.File;

/**
 * 应用在外部存储上的目录; FileUtil.initAppDir 把它们放到应用目录下
 */
public class StoragePaths {

    public static String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "images" + File.separator;
}
