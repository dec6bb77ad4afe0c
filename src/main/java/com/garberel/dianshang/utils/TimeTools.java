/*
 * Static helpers that turn millisecond timestamps into hour counts and format countdowns and
 * message times.
 */
package com.garberel.dianshang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间换算与显示
 */
public class TimeTools {
    private static final long HOUR = 60 * 60 * 1000L;

    // 时间戳（毫秒）换成小时数：两次相减即相隔的整点小时数，弹窗间隔（小时）按它比较
    public static long getTimeByLong(long time) {
        // Uses integer division, so times of 10:59 and 11:01 differ by 1 even though they are two
        // minutes apart.
        return time / HOUR;
    }

    // 倒计时（毫秒）显示为 "HH:mm:ss"，小时可以超过 24
    public static String getCountTimeByLong(long time) {
        long second = Math.max(time, 0) / 1000;
        // Negative input shows as 00:00:00. For example, 90061000 ms gives 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    // 倒计时（秒）显示为 "HH:mm:ss"
    public static String getCountTimeByLong2(long second) {
        return getCountTimeByLong(second * 1000);
    }

    // 消息时间：今天只显示时分
    public static String getMsgTimeByLong(long time) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
        // Compares calendar days in the default time zone.
        boolean today = day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
