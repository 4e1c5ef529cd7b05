package com.qualanex.tiantianfa.utils;

import java.util.regex.Pattern;

public class MoneyFormatChecker {

    public static boolean isValidAmount(String money) {
        // 金额格式的规则（即：限制不超过小数点后面两位）
        String reg = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(reg).matcher(money).matches();
    }

}
