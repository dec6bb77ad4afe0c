/*
 * Provides a device identifier, cached in a static field for the life of the process, and reads
 * the Wi-Fi MAC address string.
 */
package com.example.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时用本进程生成的 UUID
 */
public class DeviceIdFactory {
    private static String sDeviceId;

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Only a call made while the cache is empty queries the system; later calls return the
        // stored value.
        if (TextUtils.isEmpty(sDeviceId)) {
            sDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(sDeviceId)) {
                // Removing the four hyphens from a 36-character UUID leaves 32 hex characters. The
                // value is kept only in memory, so a new process gets a new one.
                sDeviceId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        return sDeviceId;
    }

    // wifi mac 地址，取不到时为 ""
    @SuppressLint("HardwareIds")
    public static String getWiFiMacId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
