/*
 * Holds process-wide app state in static fields: fixed app ids, session values (access token, auth
 * code, user name, user id), memory-only settings and lifecycle flags. The four session values are
 * kept twice, in a static field and in PrefUtils. Their getters prefer the field and fall back to
 * PrefUtils while it is null, so right after a cold start reads come from storage. Setters write
 * both copies. isLogin derives the login state from the token. setContext must run before
 * getPackageName, which reads from the stored Context.
 */
package com.example.baselibrary;

import android.content.Context;

import com.example.baselibrary.utils.PrefUtils;

public class AppCache {


    public static final String APP_URL = "api.shop.example";
    //qq
    public static final String QQ_APPID = "YOUR_QQ_APP_ID";
    //微信
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    /**
     * Each of these two getters returns its matching constant unchanged.
     */
    public static String getQqAppid() {
        return QQ_APPID;
    }

    public static String getWxAppid() {
        return WX_APPID;
    }

    // accessToken
    private static String accessToken;
    // 获取accessToken
    public static String getAccessToken() {
        // Falls back to PrefUtils only while the field is null, for example before any
        // setAccessToken call in this process. Passing null to the setter therefore makes later
        // reads go to storage again.
        return accessToken == null ? PrefUtils.getToken() : accessToken;
    }

    // 设置accessToken
    public static void setAccessToken(String accessToken) {
        // Updates memory and storage in the same call, so the two copies agree until one of them
        // is changed some other way. The authCode, userName and userId setters below follow the
        // same pattern.
        AppCache.accessToken = accessToken;
        PrefUtils.setToken(accessToken);
    }


    // authCode
    private static String authCode;
    // 获取authCode
    public static String getAuthCode() {
        return authCode == null ? PrefUtils.getAuthCode() : authCode;
    }

    // 设置authCode
    public static void setAuthCode(String authCode) {
        AppCache.authCode = authCode;
        PrefUtils.setAuthCode(authCode);
    }

    // userName
    private static String userName;
    // 获取userName
    public static String getUserName() {
        return userName == null ? PrefUtils.getUserName() : userName;
    }

    // 设置userName
    public static void setUserName(String userName) {
        AppCache.userName = userName;
        PrefUtils.setUserName(userName);
    }

    // userId
    private static String userId;
    // 获取userId
    public static String getUserId() {
        return userId == null ? PrefUtils.getUserId() : userId;
    }

    // 设置userId
    public static void setUserId(String userId) {
        AppCache.userId = userId;
        PrefUtils.setUserId(userId);
    }

    // headId
    private static String headId = "";
    // 获取headId
    public static String getHeadId() {
        // This value and the ones below (appKey, channel, apkName, appName, platform) live only in
        // memory and reset to their initializers on process restart. A null passed to a setter
        // reads back as "".
        return headId == null ? "" : headId;
    }

    // 设置headId
    public static void setHeadId(String headId) {
        AppCache.headId = headId;
    }

    // appKey
    private static String appKey = "";
    // 获取appKey
    public static String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    // 设置appKey
    public static void setAppKey(String appKey) {
        AppCache.appKey = appKey;
    }

    // channel
    private static String channel = "s";
    // 获取channel
    public static String getChannel() {
        return channel == null ? "" : channel;
    }

    // 设置channel
    public static void setChannel(String channel) {
        AppCache.channel = channel;
    }

    // 是否登录按照accessToken是否存在来判断
    public static boolean isLogin() {
        // Example: a null token gives false, "" gives false and "abc" gives true. getAccessToken
        // is called twice, and each call may read PrefUtils.
        return getAccessToken() == null || getAccessToken().isEmpty() ? false : true;
    }


    /**
     * These three flags are not persisted; each starts false in a new process and changes only
     * through its setter.
     */
    private static boolean isBackstage;//true在后台
    public static boolean isBackstage() {
        return isBackstage;
    }
    public static void setIsBackstage(boolean isBackstage) {
        AppCache.isBackstage = isBackstage;
    }

    private static boolean isFront;
    private static boolean isHasMainActivity;//是否已经开启了MainActivity

    public static boolean isFront() {
        return isFront;
    }
    public static void setIsFront(boolean isFront) {
        AppCache.isFront = isFront;
    }
    public static boolean isHasMainActivity() {
        return isHasMainActivity;
    }
    public static void setIsHasMainActivity(boolean isHasMainActivity) {
        AppCache.isHasMainActivity = isHasMainActivity;
    }


    // apkName
    private static String apkName = "duobei.apk";
    // 获取apkName
    public static String getApkName() {
        return apkName == null ? "" : apkName;
    }

    // 设置apkName
    public static void setApkName(String apkName) {
        AppCache.apkName = apkName;
    }

    //设置项目
    private static String appName = "jilegou";
    public static String getAppName() {
        return appName == null ? "" : appName;
    }
    public static void setAppName(String appName) {
        AppCache.appName = appName;
    }

    //设置平台
    public static String platform = "jilegou";
    public static String getPlatform() {
        return platform == null ? "" : platform;
    }
    public static void setPlatform(String platform) {
        AppCache.platform = platform;
    }

    //设置包名
    public static String packageName = "";
    public static String getPackageName() {
        // Ignores the packageName field and asks the stored Context instead. getContext() is
        // dereferenced directly, so setContext must have been called first.
        if (getContext().getPackageName() == null){
            return "";
        }
        return getContext().getPackageName();
    }
    public static void setPackageName(String packageName) {
        AppCache.packageName = packageName;
    }

    private  static Context context;
    public static Context getContext() {
        return context;
    }
    public static void setContext(Context context) {
        AppCache.context = context;
    }

    /**
     * Screen width and height in pixels; both stay 0 until their setters are called.
     */
    private static int WithPix;
    public static int getWithPix() {
        return WithPix;
    }
    public static void setWithPix(int withPix) {
        WithPix = withPix;
    }

    private static int HeightPix;
    public static int getHeightPix() {
        return HeightPix;
    }
    public static void setHeightPix(int heightPix) {
        HeightPix = heightPix;
    }
}
