/*
 * Both methods go straight to ShanDeUtils.open with request code -1, so either one opens the link
 * from the order info and waits for no result.
 */
package com.garberel.dianshang.utils;

import android.app.Activity;

import com.garberel.dianshang.data.CouponSubmitPayData;

/**
 * 捷力通道的微信/支付宝支付，做法同 ShanDeUtils
 */
public class JlwxDeUtils {

    public static void Wxpay(Activity activity, CouponSubmitPayData payData, boolean isEncrypt) {
        ShanDeUtils.open(activity, payData, isEncrypt, -1);
    }

    public static void Alipay(Activity activity, CouponSubmitPayData payData, boolean isEncrypt) {
        ShanDeUtils.open(activity, payData, isEncrypt, -1);
    }
}
