/*
 * Stateless static helpers that wrap Android system services and small string rules; the calls
 * that take no Context parameter use the application context from AppCache.
 */
package com.example.baselibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.functions.Consumer;

/**
 * 常用工具
 */
public class MyUtils {
    // 防止重复点击的间隔
    private static final long CLICK_INTERVAL = 1000;

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) AppCache.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    // 金额显示：最多两位小数，去掉末尾的 0（10.50 -> 10.5，10.00 -> 10）
    public static String getDoubleString(double value) {
        // String.valueOf keeps the double's shortest decimal form, so 10.5 becomes "10.5" rather
        // than the long binary-fraction digits that new BigDecimal(double) would keep.
        return getDoubleString(String.valueOf(value));
    }

    // 金额字符串，空时按 0
    public static String getDoubleString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        // Example: "3.456" rounds HALF_UP to 3.46. "100" becomes 100.00, stripTrailingZeros turns
        // that into 1E+2, and toPlainString gives "100". Non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // 角标数字，超过 99 显示 99+
    public static String getNumber(int number) {
        // Example: 100 gives "99+" and 99 gives "99"; negative numbers are returned unchanged.
        return number > 99 ? "99+" : String.valueOf(number);
    }

    public static int getStatusHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, and the height then
        // falls back to 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    // 打开本应用的通知设置
    public static void gotoSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    // 安装 apk（FileProvider 的 authority 为 包名.fileprovider）
    public static void installApk(Context context, String path) {
        // getUriForFile throws IllegalArgumentException if the path lies outside the roots
        // configured for that provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because context may not be an Activity; the read grant lets the
        // installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static boolean isMobileNO(String mobile) {
        // The whole string must match: 11 digits, a leading 1 and a second digit from 3 to 9.
        // "13812345678" passes and "12812345678" fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // 只保留数字
    public static String onPatternNumber(String s) {
        // s must be non-null. Example: "138-1234 5678" becomes "13812345678".
        return s.replaceAll("[^0-9]", "");
    }

    // 点击事件，间隔内的重复点击忽略
    public static void viewClicks(View view, Consumer<Object> consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at -CLICK_INTERVAL lets the first click through: elapsedRealtime is never
            // negative, so now - last is at least 1000.
            private long last = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: clicks at 5000 ms and 5600 ms give 600 < 1000, so the second is
                // dropped. Dropped clicks don't move last, so the window counts from the last
                // accepted click.
                if (now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
