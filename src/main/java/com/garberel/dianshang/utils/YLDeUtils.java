/*
 * Starts a payment by passing the order's pay data and this class's request code to
 * ShanDeUtils.open.
 */
package com.garberel.dianshang.utils;

import android.app.Activity;

import com.garberel.dianshang.data.CouponSubmitPayData;

/**
 * 银联支付：打开下单参数里的支付链接并等结果，收银台在 onActivityResult（请求码 10）里弹支付结果框
 */
public class YLDeUtils {
    private static final int YL_PAY = 10;

    public static void Yl_pay(Activity activity, CouponSubmitPayData payData) {
        // Only an isEncrypt value of exactly 1 is passed on as true; every other value counts as
        // not encrypted.
        ShanDeUtils.open(activity, payData, payData.getIsEncrypt() == 1, YL_PAY);
    }
}
