/*
 * Formats Calendar values with any pattern and parses server-style timestamps into a Calendar.
 * Every call builds a new SimpleDateFormat in the Chinese locale.
 */
package com.example.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期格式化与解析（服务端时间格式 yyyy-MM-dd HH:mm:ss）
 */
public class DateTime {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    // 解析失败返回当前时间
    public static Calendar pars2Calender(String time) {
        // Holds the current time until a successful parse overwrites it.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
