/*
 * Read-only refund detail record. Only statusDesc is null-guarded, so the other String getters can
 * return null when a field is absent.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 退款详情
 */
public class RefundDetailsBean extends BaseBean {
    private String orderId;
    //状态，见 AfterSaleBean
    private int status;
    private String statusDesc;
    /**
     * Kept as a double; any formatting to two decimals is left to callers.
     */
    private double refundAmount;
    private String applyReason;
    private String gmtApply;
    private String refuseReason;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        // Returns an empty string instead of null, so callers can use it without a null check.
        return statusDesc == null ? "" : statusDesc;
    }

    public double getRefundAmount() {
        return refundAmount;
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
}
