/*
 * Reads device, network and app information from Android system services and Build fields. It
 * returns plain strings or ints, with empty-string or NONE fallbacks instead of null.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * 设备、网络、渠道信息
 */
public class SystemInfoUtils {

    // 清单 meta-data 的值（7moor 的 appSource）
    public static String getAppSource(Context context, String key) {
        // Both this method and getChannelName only read the meta-data entry named by key.
        return getMetaData(context, key);
    }

    // 渠道号（清单 meta-data UMENG_CHANNEL）
    public static String getChannelName(Context context, String key) {
        return getMetaData(context, key);
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Values of any type are turned into text; for example, an integer entry 100 becomes
            // "100". A missing bundle or key gives an empty string.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 当前连接的 wifi 名称，没有时为 ""
    public static String getConnectWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // The unknown-SSID placeholder is treated the same as no connection.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // The system reports UTF-8 names wrapped in double quotes, so "Home" becomes Home; quotes
        // inside the name are removed too.
        return info.getSSID().replace("\"", "");
    }

    public static String getManufacturerName() {
        return Build.MANUFACTURER;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    // 网络类型：WIFI / MOBILE / NONE
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected network that is not Wi-Fi, including ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    // str 中 sub 出现的次数
    public static int getNum(String str, String sub) {
        int count = 0;
        // Each search resumes after the previous match, so matches do not overlap: searching aaaa
        // for aa counts 2, not 3.
        for (int i = str.indexOf(sub); i >= 0; i = str.indexOf(sub, i + sub.length())) {
            count++;
        }
        return count;
    }

    public static int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getScreenHeight(Context context) {
        // Height and width are in pixels and are returned as strings.
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }

    public static String getScreenWidth(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }
}
