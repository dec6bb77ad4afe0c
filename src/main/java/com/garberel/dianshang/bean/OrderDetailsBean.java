/*
 * A read-only snapshot of one order: identity and status, the goods line, the price breakdown,
 * payment method, delivery or self-pickup details, logistics and timestamps. Codes such as
 * orderStatus, payType and isSelfDelivery are plain ints, and every time except gmtPayExpireSecond
 * is a string returned as stored. Only gmtPayExpireSecond has a setter, so the remaining payment
 * time can be updated in place while every other field stays as loaded.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 订单详情（也是售后详情里的 orderInfoVo）
 */
public class OrderDetailsBean extends BaseBean {
    private String id;
    private String orderNo; //订单号
    private int orderStatus; //订单状态，见 OrderStatus
    private int afterSaleStatus; //0 未申请售后，1 售后中
    private int goodsType;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String goodsInfo; //规格
    private int goodsNum;
    private double goodsPrice;
    private int goodsLotteryNum; //返的颗数
    /**
     * No totals are computed in this class; orderAmount, actualAmount and the other amounts are
     * stored as received, so they are not checked to add up here.
     */
    private double orderAmount; //商品总价
    private double couponAmount; //优惠券金额
    /**
     * Stored as an int, so it holds whole units only, unlike the double amounts around it.
     */
    private int freightAmount; //运费
    /**
     * An int count; for example, 3 here means a deduction of 3 yuan.
     */
    private int useHtNum; //抵扣的颗数（1 颗抵 1 元）
    private double paySceneDiscountAmount; //支付立减金额
    private double actualAmount; //应付/实付金额
    private double actualPayAmount; //第三方支付金额
    private double balance; //余额支付金额
    private int payType; //支付方式，见 PayType
    private String receiveName;
    private String receiveMobile;
    private String receiveProvince;
    private String receiveCity;
    private String receiveRegion;
    private String receiveAddr;
    /**
     * Kept as an int, so getIsSelfDelivery returns the raw code rather than a boolean.
     */
    private int isSelfDelivery; //1 自提
    private String selfDeliveryAddress;
    private String selfDeliveryReceiverCode; //提货码
    private String logisticsCompany;
    private String logisticsNo;
    private String addTime; //下单时间
    private String gmtPayFinish; //付款时间
    private String gmtDelivery; //发货时间
    private String gmtReceive; //收货时间
    /**
     * The text form of the deadline; it does not change when gmtPayExpireSecond is updated.
     */
    private String gmtPayExpire; //支付截止时间
    /**
     * Seconds rather than a time string; the setter lets it count down, for example from 120 to
     * 119, and it stores any value given, negatives included.
     */
    private long gmtPayExpireSecond; //距支付截止的秒数
    private int confirmReceiveDay; //几天后自动收货
    private String closeReason;

    /**
     * The getters have no null guards, so absent strings come back as null.
     */
    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsLotteryNum() {
        return goodsLotteryNum;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    public int getUseHtNum() {
        return useHtNum;
    }

    public double getPaySceneDiscountAmount() {
        return paySceneDiscountAmount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public double getBalance() {
        return balance;
    }

    public int getPayType() {
        return payType;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public String getReceiveRegion() {
        return receiveRegion;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public int getIsSelfDelivery() {
        return isSelfDelivery;
    }

    public String getSelfDeliveryAddress() {
        return selfDeliveryAddress;
    }

    public String getSelfDeliveryReceiverCode() {
        return selfDeliveryReceiverCode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getGmtPayFinish() {
        return gmtPayFinish;
    }

    public String getGmtDelivery() {
        return gmtDelivery;
    }

    public String getGmtReceive() {
        return gmtReceive;
    }

    public String getGmtPayExpire() {
        return gmtPayExpire;
    }

    public long getGmtPayExpireSecond() {
        return gmtPayExpireSecond;
    }

    public int getConfirmReceiveDay() {
        return confirmReceiveDay;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setGmtPayExpireSecond(long gmtPayExpireSecond) {
        this.gmtPayExpireSecond = gmtPayExpireSecond;
    }
}
