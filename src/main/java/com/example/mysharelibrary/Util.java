/*
 * Holds small share helpers; here, a check for whether the WeChat package is installed.
 */
package com.example.mysharelibrary;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 分享用的小工具
 */
public class Util {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    // 手机上是否装了微信
    public static boolean isWeixinAvilible(Context context) {
        try {
            // The lookup throws when the package is missing, so the exception branch is the "not
            // installed" case.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
