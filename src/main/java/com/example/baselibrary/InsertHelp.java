/*
 * Keeps device, app and location details in static fields and reports tracking events to the
 * server. Getters turn null into "" or a default: 1080x1920 for the screen, "1.0.0" for the app
 * version. insert merges these fields with the caller's map into the request body. getHttpHeads
 * builds the JSON carried in the "systemData" header, combining these fields with session values
 * from AppCache. Both request callbacks are empty, so the outcome of a report is never passed
 * back. The PAGE_ constants and Conduct hold event name strings.
 */
package com.example.baselibrary;

import android.content.Context;
import android.util.Log;

import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.PostJsonRequester;

//埋点
public class InsertHelp {
    /**
     * Log tag used by every log call in this class.
     */
    private static String TAG = InsertHelp.class.getSimpleName();


    //用户点击日志
    private static String attributes ;
    public static String getAttributes() {
        return attributes == null ? "" : attributes;
    }
    public static void setAttributes(String attributes) {
        InsertHelp.attributes = attributes;
    }

    //项目
    private static String project = "default";
    public static String getProject() {
        return project == null ? "" : project;
    }
    public static void setProject(String project) {
        InsertHelp.project = project;
    }

    //纬度
    private static String latitude;
    public static String getLatitude() {
        return latitude == null ? "" : latitude;
    }
    public static void setLatitude(String latitude) {
        InsertHelp.latitude = latitude;
    }
    //经度
    private static String longitude;
    public static String getLongitude() {
        return longitude == null ? "" : longitude;
    }
    public static void setLongitude(String longitude) {
        InsertHelp.longitude = longitude;
    }


    //设备型号
    private static String model;
    public static String getModel() {
        return model == null ? "" : model;
    }
    public static void setModel(String model) {
        InsertHelp.model = model;
    }

    //操作系统
    private static String os = "android";
    public static String getOs() {
        return os == null ? "" : os;
    }
    public static void setOs(String os) {
        InsertHelp.os = os;
    }

    //厂商
    private static String mfrs;
    public static String getMfrs() {
        return mfrs == null ? "" : mfrs;
    }
    public static void setMfrs(String mfrs) {
        InsertHelp.mfrs = mfrs;
    }


    //屏幕宽
    private static String screenWidth ;
    /**
     * The 1080 and 1920 defaults apply only through these getters. getHttpHeads and insert read
     * the raw fields instead.
     */
    public static String getScreenWidth() {
        return screenWidth == null ? "1080" : screenWidth;
    }
    public static void setScreenWidth(String screenWidth) {
        InsertHelp.screenWidth = screenWidth;
    }
    //屏幕高
    private static String screenHeight ;
    public static String getScreenHeight() {
        return screenHeight == null ? "1920" : screenHeight;
    }
    public static void setScreenHeight(String screenHeight) {
        InsertHelp.screenHeight = screenHeight;
    }


    //SDK
    private static String sdk = "android";
    public static String getSdk() {
        return sdk == null ? "" : sdk;
    }



    //SDK版本号
    private static String sdkVersion;
    public static String getSdkVersion() {
        return sdkVersion == null ? "" : sdkVersion;
    }
    public static void setSdkVersion(String sdkVersion) {
        InsertHelp.sdkVersion = sdkVersion;
    }


    //操作系统版本号
    private static String osVersion;
    public static String getOsVersion() {
        return osVersion == null ? "" : osVersion;
    }
    public static void setOsVersion(String osVersion) {
        InsertHelp.osVersion = osVersion;
    }


    //app版本号
    private static String appVersion ;
    /**
     * A null version gives "1.0.0". Otherwise, when SystemInfoUtils.getNum(appVersion, ".")
     * returns less than 2, ".0" is appended. At 2 or more the value is returned as stored.
     */
    public static String getAppVersion() {
        if (appVersion == null) {
            return "1.0.0";
        } else {
            int num = SystemInfoUtils.getNum(appVersion,".");
            if (num < 2) {
                return appVersion + ".0";
            } else {
                return appVersion;
            }
        }
    }
    public static void setAppVersion(String appVersion) {
        InsertHelp.appVersion = appVersion;
    }

    //app渠道
    private static String appChannel ;
    public static String getAppChannel() {
        return appChannel == null ? "" : appChannel;
    }
    public static void setAppChannel(String appChannel) {
        InsertHelp.appChannel = appChannel;
    }


    //设备id
    private static String deviceId;
    public static String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }
    public static void setDeviceId(String deviceId) {
        InsertHelp.deviceId = deviceId;
    }



    //用户id
    private static String userId;
    public static String getUserId() {
        return userId == null ? "" : userId;
    }
    public static void setUserId(String userId) {
        InsertHelp.userId = userId;
    }

    //imei
    private static String imei;
    public static String getImei() {
        return imei == null ? "" : imei;
    }
    public static void setImei(String imei) {
        InsertHelp.imei = imei;
    }

    //idfa
    private static String idfa;
    public static String getIdfa() {
        return idfa == null ? "" : idfa;
    }
    public static void setIdfa(String idfa) {
        InsertHelp.idfa = idfa;
    }

    //mac
    private static String mac;
    public static String getMac() {
        return mac == null ? "" : mac;
    }
    public static void setMac(String mac) {
        InsertHelp.mac = mac;
    }





    // headjson
    public static String getHttpHeads(Context context) {
        // One map per call. Keys are fixed strings, and values come from AppCache and this class's
        // fields at the moment of the call.
        Map<String, String> systemMap = new HashMap<>();
        systemMap.put("requestId", AppCache.getHeadId());
        systemMap.put("appCode", AppCache.getAppKey());
        // Uses the raw appVersion field, so neither the "1.0.0" default nor the ".0" padding from
        // getAppVersion applies here.
        systemMap.put("apkVersion", appVersion);
        systemMap.put("networkType", SystemInfoUtils.getNetType(context));
        systemMap.put("clientOsType", "android");
        systemMap.put("clientOsVersion", osVersion);
        systemMap.put("modelsType", getModel());
        systemMap.put("modelsId", deviceId);
        Log.e(TAG, "getHttpHeads: deviceId   " + deviceId );
        systemMap.put("timestamp", UrlHelp.getTimeStamp());
        systemMap.put("modelsChannel", getAppChannel());
        systemMap.put("loginToken", AppCache.getAccessToken());
        // The authCode entry appears only after setAuthCodeBeanjson has stored a non-null string;
        // otherwise the key is absent from the header JSON.
        if (sAuthCodeBeanjson != null) {
            Log.d(TAG, "getHttpHeads: authCode set");
            systemMap.put("authCode", sAuthCodeBeanjson);
        }
        // Built from the raw fields, so the getters' 1080x1920 defaults are not used. An unset
        // field concatenates as "null".
        systemMap.put("screen", screenWidth + "x" + screenHeight);
        try {
            // The SSID is URL-encoded as UTF-8 (charset names are matched case-insensitively). If
            // encoding throws, the stack trace is printed and wifiName is left out.
            systemMap.put("wifiName",  URLEncoder.encode(SystemInfoUtils.getConnectWifiSsid(context),"Utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A new Gson instance serializes the map into the single JSON string used as the header
        // value.
        return new Gson().toJson(systemMap);
    }


    //用户鉴权码的json
    private static String sAuthCodeBeanjson;
    /**
     * Holds an already serialized JSON string, which getHttpHeads places unchanged under
     * "authCode".
     */
    public static String getAuthCodeBeanjson() {
        Log.d(TAG, "getAuthCodeBeanjson: " );
        return sAuthCodeBeanjson;
    }
    public static void setAuthCodeBeanjson(String authCodeBeanjson) {
        sAuthCodeBeanjson = authCodeBeanjson;
        Log.d(TAG, "setAuthCodeBeanjson: " );
    }


    /**
     * Builds the event body. Fixed fields go in first and the caller's map is merged last with
     * putAll. A caller key with the same name replaces the default; for example, passing "os"
     * overrides "android".
     */
    public static void insert(final Context context, Map<String, ?> map) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("sdk", sdk);
        map2.put("latitude", latitude);
        map2.put("longitude", longitude);
        map2.put("model", getModel());
        map2.put("mfrs", mfrs);
        map2.put("osVersion", osVersion);
        map2.put("os", os);
        map2.put("screen", screenWidth + "x" + screenHeight);
        try {
            map2.put("wifi",  URLEncoder.encode(SystemInfoUtils.getConnectWifiSsid(context),"Utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map2.put("networkType", SystemInfoUtils.getNetType(context));
        // Client time in epoch milliseconds, taken when the body is built, not when the request is
        // sent.
        map2.put("clientTime", System.currentTimeMillis());
        map2.put("appVersion", appVersion);
        map2.put("appKey", AppCache.getAppKey());
        map2.put("appChannel", appChannel);
        map2.put("deviceId", deviceId);

        // userId is added only for a non-empty AppCache.getUserId(). That getter may read
        // PrefUtils when its in-memory value is null.
        if (!AppCache.getUserId().isEmpty()) {
            map2.put("userId", AppCache.getUserId());
        }
        map2.putAll(map);
        Log.e(TAG, "insert: userid " + AppCache.getUserId() + "  /////  " + AppCache.getUserName());
        Log.e(TAG, "insert: useridPre " + PrefUtils.getUserId() + "  /////  " + AppCache.getUserName());
        Log.e(TAG, "insert: useridPre " + PrefUtils.getUserId() + "  /////  " + AppCache.getUserName() );
        // Posts to the fixed route using the base URL from UrlHelp and a fresh systemData header.
        // map2 and the request go through PostJsonRequester.postJsonMap, whose result is cast back
        // to PostRequest and executed.
        PostRequest request = HttpManager.post("/route/point/add1/v1")
                .headers("systemData",getHttpHeads(context))
                .baseUrl(UrlHelp.getBsseUrl());
        ((PostRequest) PostJsonRequester.postJsonMap(map2, request)).execute(new SimpleCallBack<String>() {
            // Both callbacks are empty, so a success response and an ApiException are both ignored
            // and the caller gets nothing back.
            @Override
            public void onSuccess(String rspReponse) {

            }
            @Override
            public void onError(ApiException e) {
            }

        });
    }



    /**
     * Page identifier strings for tracking events.
     */
    public static final String PAGE_ZCDL = "page_zcdl";
    public static final String PAGE_MALL = "page_mall";
    public static final String PAGE_RZ = "page_rz";
    public static final String PAGE_RZ_TXL = "page_rz_sfz_f";//通讯录
    public static final String PAGE_RZ_RL = "page_rz_sfz_f";//人脸
    public static final String PAGE_RZ_SFZ = "page_rz_sfz";
    public static final String PAGE_RZ_SFZ_F = "page_rz_sfz_f";//身份证反面
    public static final String PAGE_RZ_SFZ_Z = "page_rz_sfz_z";//身份证正面
    public static final String PAGE_RZ_YHK = "page_rz_yhk";//银行卡
    /**
     * Click-event name strings, all prefixed "ck_" and grouped by screen: registration, identity
     * verification, contacts and bank card.
     */
    public static class Conduct {

        //***********注册**********
        //注册-提交按钮

        public static final String CK_ZC_SUBMIT = "ck_zc_submit";
        //注册-服务协议
        public static final String CK_ZC_XY = "ck_zc_xy";
        //注册-获取验证码(下发验证码)
        public static final String CK_ZC_VCIMG = "ck_zc_vcimg";
        //注册-输入验证码
        public static final String CK_ZC_INPUT_VCIMG = "ck_zc_input_vcimg";
        //注册-手机号码
        public static final String CK_ZC_PHONE = "ck_zc_phoneno";
        //注册-输入图形验证码
        public static final String CK_ZC_INPUT_TXIMG = "ck_zc_input_tximg";
        //注册-图形验证码(校验图形验证码)
        public static final String CK_ZC_TXIMG = "ck_zc_tximg";



        //***********认证**********
        //认证-身份正面
        public static final String CK_SFZ_Z = "ck_sfz_z";
        //认证-身份反面
        public static final String CK_SFZ_F = "ck_sfz_f";
        //认证-人脸
        public static final String CK_SFZ_FACE = "ck_sfz_face";
        //认证-二类
        public static final String CK_EDLL_SUBMIT = "ck_edll_submit";


        //***********通讯录**********
        //通讯录-联接联系人
        public static final String CK_TXL_JJLXR = "ck_txl_jjlxr";
        //通讯录-提交
        public static final String CK_TXL_SUBMIT = "ck_txl_submit";

        //***********银行卡**********
        //银行卡-开户银行
        public static final String CK_YHK_INFO = "ck_yhk_info";
        //银行卡-获取验证码
        public static final String CK_YHK_YZM = "ck_yhk_yzm";
        //银行卡-提交
        public static final String CK_YHK_SUBMIT = "ck_yhk_submit";



    }

}
