/*
 * Points StoragePaths.IMAGE_DIR at an images folder inside the named directory on external storage
 * and creates that folder; call it before anything reads that path.
 */
package com.qualanex.toolslibrary.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * 在外部存储上建立应用目录(含图片目录)
     */
    public static void initAppDir(String appFileName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), appFileName);
        StoragePaths.IMAGE_DIR = new File(appDir, "images").getPath() + File.separator;
        new File(StoragePaths.IMAGE_DIR).mkdirs();
    }
}
