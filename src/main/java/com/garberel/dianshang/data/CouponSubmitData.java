/*
 * Read-only submit result. actualAmount is a String, so callers parse it before doing any
 * arithmetic.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 提交订单的结果：订单号和实付金额，用来打开收银台
 */
public class CouponSubmitData extends BaseBean {
    private String orderId;
    private String actualAmount;

    public String getOrderId() {
        return orderId;
    }

    public String getActualAmount() {
        return actualAmount;
    }
}
