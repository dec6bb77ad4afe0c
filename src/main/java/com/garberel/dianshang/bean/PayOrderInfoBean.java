/*
 * Read-only holder for one pending order's amounts and status. Nothing in the class writes the
 * fields, so every value arrives with the object from outside.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 待支付订单：订单金额、余额已付、还需支付的金额和订单状态（0 待支付）
 */
public class PayOrderInfoBean extends BaseBean {
    private double actualAmount;
    private double actualPayAmount;
    private double balance;
    private int status;

    public double getActualAmount() {
        return actualAmount;
    }

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public double getBalance() {
        return balance;
    }

    public int getStatus() {
        return status;
    }
}
