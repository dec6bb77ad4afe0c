/*
 * Read-only payment status result. The amounts stay as Strings exactly as received, and isDiscount
 * is an int flag, so callers compare it to a value rather than test a boolean.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 订单支付状态：0 未支付/失败，1 支付中，4 已关闭，其余为已支付；附实付、优惠和赠送的抽奖次数
 */
public class RollBean extends BaseBean {
    private int status;
    private String actualPayAmount;
    private String discountAmount;
    private int isDiscount;
    private int lotteryNum;

    public int getStatus() {
        return status;
    }

    public String getActualPayAmount() {
        return actualPayAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }
}
