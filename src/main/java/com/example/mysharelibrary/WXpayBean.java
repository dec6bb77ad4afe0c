/*
 * Carries the mini-program payment result back to the app as an immutable value.
 */
package com.example.mysharelibrary;

/**
 * 微信小程序支付回到 app 时的结果，经 EventBus 发给收银台；extraData 为 "0000" 表示支付成功
 */
public class WXpayBean {
    /**
     * Set once in the constructor and never changed.
     */
    private final String extraData;

    public WXpayBean(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }
}
