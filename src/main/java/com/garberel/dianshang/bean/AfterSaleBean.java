/*
 * A read-only after-sale application: its type, reason, review outcome and status, plus the full
 * order it belongs to, nested as an OrderDetailsBean. There are no setters.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 售后申请单；orderInfoVo 为申请对应的订单
 */
public class AfterSaleBean extends BaseBean {
    private String id;
    //1 退款 2 退货
    private String afterSaleType;
    private String applyReason;
    private String gmtApply;
    /**
     * Returned as stored, so it is null when never set.
     */
    private String refuseReason;
    //0 审核中 1 审核通过 2 退货中 3 退款中 4 售后结束 5、6 售后关闭
    private int status;
    /**
     * The whole order object rather than an id, so order details come straight from this bean.
     */
    private OrderDetailsBean orderInfoVo;

    public String getId() {
        return id;
    }

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getGmtApply() {
        return gmtApply;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public int getStatus() {
        return status;
    }

    public OrderDetailsBean getOrderInfoVo() {
        return orderInfoVo;
    }
}
