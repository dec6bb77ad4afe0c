/*
 * One coupon-order row. Its String getters, except getAddTime, turn null into "". orderStatus and
 * payExpireDateSecond have setters, so a row can change status or count down without being
 * reloaded.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 优惠券订单列表的一行；payExpireDateSecond 由列表倒计时每秒减一
 */
public class CouponOrdersListBean extends BaseBean {
    private String id;
    private String goodsName;
    private String goodsImg;
    private double goodsPrice;
    private int goodsNum;
    private double actualAmount;
    private String addTime;
    //0 待付款 1 支付中 4 已取消 6 已获得
    private int orderStatus;
    /**
     * Seconds left to pay, decremented in place; for example, 90 becomes 89 after one tick. The
     * setter stores any value, negatives included.
     */
    private long payExpireDateSecond;
    /**
     * Gson reads the JSON key htNum into this field, so the Java name can change freely but the
     * annotation value must match the key.
     */
    @SerializedName("htNum")
    private int goodsLotteryNum;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getPayExpireDateSecond() {
        return payExpireDateSecond;
    }

    public void setPayExpireDateSecond(long payExpireDateSecond) {
        this.payExpireDateSecond = payExpireDateSecond;
    }

    public int getGoodsLotteryNum() {
        return goodsLotteryNum;
    }
}
