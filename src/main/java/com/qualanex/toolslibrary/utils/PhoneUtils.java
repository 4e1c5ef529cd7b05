/*
 * Null-safe whole-string check for 11-digit mobile numbers: 13812345678 passes and 12812345678
 * fails.
 */
package com.qualanex.toolslibrary.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 大陆手机号: 11 位, 1 开头, 第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
