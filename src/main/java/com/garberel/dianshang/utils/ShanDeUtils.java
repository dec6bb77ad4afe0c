/*
 * Both entry points call open, which reads a payment link from the order-info JSON and opens it in
 * whatever app handles that link.
 */
package com.garberel.dianshang.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;

import org.json.JSONObject;

/**
 * 杉德通道的微信/支付宝支付：下单参数（isEncrypt 时先解密）里的支付链接交给系统打开，结果由回到收银台后的状态查询得知
 */
public class ShanDeUtils {

    public static void Wxpay(Activity activity, CouponSubmitPayData payData, boolean isEncrypt) {
        open(activity, payData, isEncrypt, -1);
    }

    public static void Alipay(Activity activity, CouponSubmitPayData payData, boolean isEncrypt) {
        open(activity, payData, isEncrypt, -1);
    }

    // requestCode < 0 时不等结果；没有可用的支付链接时提示
    static void open(Activity activity, CouponSubmitPayData payData, boolean isEncrypt, int requestCode) {
        String url = null;
        try {
            // Any decryption or JSON failure is caught and leaves url null, which leads to the
            // toast below.
            JSONObject info = new JSONObject(isEncrypt ? OrderInfoUtil2_0.decrypt(payData.getOrderInfo()) : payData.getOrderInfo());
            // "skipUrl" takes priority. When it is absent, optString returns the "url" value, or
            // "" if neither key exists.
            url = info.optString("skipUrl", info.optString("url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, "暂不支持该支付方式");
            return;
        }
        try {
            // A negative request code behaves like startActivity, so no onActivityResult call
            // follows.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the result is the same toast as when there is no
            // link.
            ToastUtils.showToast(activity, "暂不支持该支付方式");
        }
    }
}
