/*
 * Reads and writes app settings in one private SharedPreferences file named app_prefs, reached
 * through AppCache.getContext(). Each value has a getter and a setter over a fixed key; missing
 * booleans read as true, strings as empty and numbers as 0. Writes use apply(), so readers see the
 * new value at once while the disk write happens later. saveBean2Sp and getBeanFromSp instead use
 * a file name given by the caller. They store an object's class name and its Gson JSON in one
 * string, so a read can rebuild the same type.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.baselibrary.AppCache;
import com.google.gson.Gson;

/**
 * SharedPreferences 存取；实体类以 "类名\nJSON" 的形式保存
 */
public class PrefUtils {
    private static final String PREFS_NAME = "app_prefs";

    /**
     * Looked up on every call rather than stored; the system returns the same instance for the
     * same file name.
     */
    private static SharedPreferences getPrefs() {
        return AppCache.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    // 是否还需要弹出用户协议（同意后置为 false）
    public static boolean isSigInProtocol() {
        // Reads true until it is set to false. The key string is what persists, so renaming the
        // method is harmless, but changing the key resets the value.
        return getPrefs().getBoolean("sigInProtocol", true);
    }

    public static void setSigInProtocol(boolean value) {
        getPrefs().edit().putBoolean("sigInProtocol", value).apply();
    }

    /**
     * Defaults to true when the key has never been written.
     */
    public static boolean isTheFirst() {
        return getPrefs().getBoolean("theFirst", true);
    }

    /**
     * The method name and the key are spelled differently. setisTheFtrstWrite writes the same key,
     * theFirstWrite, so both must change together.
     */
    public static boolean isTheFtrstWrite() {
        return getPrefs().getBoolean("theFirstWrite", true);
    }

    public static void setisTheFtrstWrite(boolean value) {
        getPrefs().edit().putBoolean("theFirstWrite", value).apply();
    }

    public static boolean isGuidePage2() {
        return getPrefs().getBoolean("guidePage2", true);
    }

    /**
     * Empty string when nothing is stored, so callers can test with isEmpty instead of checking
     * for null.
     */
    public static String getToken() {
        return getString("token", "");
    }

    public static void setToken(String value) {
        putString("token", value);
    }

    public static String getAuthCode() {
        return getString("authCode", "");
    }

    public static void setAuthCode(String value) {
        putString("authCode", value);
    }

    public static String getUserName() {
        return getString("userName", "");
    }

    public static void setUserName(String value) {
        putString("userName", value);
    }

    public static String getUserId() {
        return getString("userId", "");
    }

    public static void setUserId(String value) {
        putString("userId", value);
    }

    public static String getLMID() {
        return getString("lmid", "");
    }

    public static void setLMID(String value) {
        putString("lmid", value);
    }

    public static String getLotterytype() {
        return getString("lotterytype", "");
    }

    public static void setLotterytype(String value) {
        putString("lotterytype", value);
    }

    public static void setLotterytypetype(String value) {
        putString("lotterytypetype", value);
    }

    public static void setSearchlotterytypetype(String value) {
        putString("searchlotterytypetype", value);
    }

    /**
     * The key is telephoneAccessToken, whatever the method's spelling.
     */
    public static void setTelephoneAccessTkoen(String value) {
        putString("telephoneAccessToken", value);
    }

    /**
     * Long values default to 0 when absent, so an absent value cannot be told apart from a stored
     * 0.
     */
    public static long getHbExpTime() {
        return getPrefs().getLong("HbExpTime", 0);
    }

    public static void setHbExpTime(long time) {
        getPrefs().edit().putLong("HbExpTime", time).apply();
    }

    public static long getHbNewTime() {
        return getPrefs().getLong("HbNewTime", 0);
    }

    public static void setHbNewTime(long time) {
        getPrefs().edit().putLong("HbNewTime", time).apply();
    }

    public static long getHbNoUseTime() {
        return getPrefs().getLong("HbNoUseTime", 0);
    }

    public static void setHbNoUseTime(long time) {
        getPrefs().edit().putLong("HbNoUseTime", time).apply();
    }

    public static long getQdTime() {
        return getPrefs().getLong("QdTime", 0);
    }

    public static void setQdTime(long time) {
        getPrefs().edit().putLong("QdTime", time).apply();
    }

    public static long getQdH5Time() {
        return getPrefs().getLong("QdH5Time", 0);
    }

    public static void setQdH5Time(long time) {
        getPrefs().edit().putLong("QdH5Time", time).apply();
    }

    public static long getQxH5cjTime() {
        return getPrefs().getLong("QxH5cjTime", 0);
    }

    public static void setQxH5cjTime(long time) {
        getPrefs().edit().putLong("QxH5cjTime", time).apply();
    }

    public static long getTzQxHomeTime() {
        return getPrefs().getLong("TzQxHomeTime", 0);
    }

    public static void setTzQxHomeTime(long time) {
        getPrefs().edit().putLong("TzQxHomeTime", time).apply();
    }

    /**
     * Int values, whose parameters are named hours, are stored with putInt and likewise read as 0
     * when absent.
     */
    public static int getNoUseCouponTime() {
        return getPrefs().getInt("NoUseCouponTime", 0);
    }

    public static void setNoUseCouponTime(int hours) {
        getPrefs().edit().putInt("NoUseCouponTime", hours).apply();
    }

    public static int getNewCouponTime() {
        return getPrefs().getInt("NewCouponTime", 0);
    }

    public static void setNewCouponTime(int hours) {
        getPrefs().edit().putInt("NewCouponTime", hours).apply();
    }

    public static int getExpiringSoonCouponTime() {
        return getPrefs().getInt("ExpiringSoonCouponTime", 0);
    }

    public static void setExpiringSoonCouponTime(int hours) {
        getPrefs().edit().putInt("ExpiringSoonCouponTime", hours).apply();
    }

    public static int getSelfDefinedTime() {
        return getPrefs().getInt("SelfDefinedTime", 0);
    }

    public static void setSelfDefinedTime(int hours) {
        getPrefs().edit().putInt("SelfDefinedTime", hours).apply();
    }

    public static int getOpenPushHomeTime() {
        return getPrefs().getInt("OpenPushHomeTime", 0);
    }

    public static void setOpenPushHomeTime(int hours) {
        getPrefs().edit().putInt("OpenPushHomeTime", hours).apply();
    }

    public static int getOpenPushH5CjTime() {
        return getPrefs().getInt("OpenPushH5CjTime", 0);
    }

    public static void setOpenPushH5CjTime(int hours) {
        getPrefs().edit().putInt("OpenPushH5CjTime", hours).apply();
    }

    public static int getOpenPushH5QdTime() {
        return getPrefs().getInt("OpenPushH5QdTime", 0);
    }

    public static void setOpenPushH5QdTime(int hours) {
        getPrefs().edit().putInt("OpenPushH5QdTime", hours).apply();
    }
    // 保存实体类，bean 为 null 时删除
    public static void saveBean2Sp(Context context, Object bean, String fileName, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Passing null removes the key, so a later getBeanFromSp returns null.
        if (bean == null) {
            editor.remove(key);
        } else {
            // Stored as the fully qualified class name, a newline, then the JSON. A class name
            // holds no newline, and Gson's compact output escapes newlines inside strings, so the
            // first newline is always the separator.
            editor.putString(key, bean.getClass().getName() + "\n" + new Gson().toJson(bean));
        }
        editor.apply();
    }

    public static Object getBeanFromSp(Context context, String fileName, String key) {
        String value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        // A missing key or an empty stored string yields null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        int split = value.indexOf('\n');
        try {
            // Example: a.B, a newline, then {} splits at index 3 into class a.B and JSON {}. Gson
            // builds an a.B from it, and the caller casts the returned Object.
            return new Gson().fromJson(value.substring(split + 1), Class.forName(value.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
