/*
 * Date helpers that create a new SimpleDateFormat with the China locale on each call, so no
 * formatter is shared between threads.
 */
package com.qualanex.toolslibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * "yyyy-MM-dd" 格式的日期转为 Calendar; 无法解析时返回当前时间
     */
    public static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // On a ParseException the stack trace is printed and the calendar keeps the current
            // time.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
