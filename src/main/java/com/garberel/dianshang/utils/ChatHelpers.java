/*
 * Opens the customer-service chat through KfStartHelper, using the app value read under the key
 * MOORSDK_CODE.
 */
package com.garberel.dianshang.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.m7.imkfsdk.KfStartHelper;

/**
 * 打开七陌在线客服；未登录（没有 userId）时用设备 id 作访客
 */
public class ChatHelpers {

    public static void initSdkHelp(String userId, String userName, Activity activity) {
        KfStartHelper helper = new KfStartHelper(activity);
        // A null or empty user id is replaced by the device id, so visitors who are not logged in
        // are identified by their device.
        if (TextUtils.isEmpty(userId)) {
            userId = InsertHelp.getDeviceId();
        }
        helper.initSdkChat(SystemInfoUtils.getAppSource(activity, "MOORSDK_CODE"), userName, userId);
    }
}
