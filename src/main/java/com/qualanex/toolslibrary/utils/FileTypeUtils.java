/*
 * Names an image file's type from its first bytes. If no signature matches, it falls back to the
 * lowercased text after the path's last dot, or an empty string when there is no dot.
 */
package com.qualanex.toolslibrary.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 按文件头判断图片类型(jpg/png/gif/bmp/webp), 其它文件按扩展名
 */
public class FileTypeUtils {

    public static String getFileType(String path) {
        byte[] head = new byte[12];
        int read = 0;
        try (InputStream in = new FileInputStream(path)) {
            // An unreadable path leaves read at 0 and an empty file makes it -1, so every
            // signature test below fails and the extension decides.
            read = in.read(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Masking with 0xFF compares bytes as unsigned values, because Java bytes above 0x7F are
        // negative.
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (read >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return "gif";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
