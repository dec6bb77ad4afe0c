/*
 * Carries one order parsed from JSON: amounts, goods details, status codes, a payment deadline,
 * self-pickup data and lottery numbers, with the "htNum" key mapped to goodsLotteryNum. Most
 * String getters replace null with "". addTime, lotteryNum and payExpireDate are returned as
 * stored and may be null. Numeric fields stay 0 when their keys are missing. toString prints a
 * subset of the raw fields.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class OrderBean extends BaseBean {

    /**
     * Both amounts keep the text as sent, so no floating-point rounding is applied while parsing.
     */
    private String actualAmount,actualPayAmount;
    private String addTime;
    private int afterSaleStatus;
    private int orderStatus;
    /**
     * An int, unlike goodsPrice; Gson rejects a fractional value such as 5.5 for this field with a
     * parse error.
     */
    private int freightAmount;
    private double goodsPrice;
    private String goodsName;
    private String goodsImg;
    private String goodsInfo;
    private int goodsNum;
    /**
     * Holds the payment deadline in two independent forms, text and a long, and no getter converts
     * between them.
     */
    private String payExpireDate;
    private long payExpireDateSecond;
    private String selfDeliveryAddress;
    private String selfDeliveryReceiverCode;
    private String orderNo;
    private String id;
    private String goodsId;
    private int isSelfDelivery;
    private int isSelfDeliveryGoods;

    /**
     * Gson fills this field from "htNum", so a "goodsLotteryNum" key in the JSON is ignored.
     */
    @SerializedName("htNum")
    private int goodsLotteryNum;

    private int goodsType;
    /**
     * Text, and separate from the int goodsLotteryNum.
     */
    private String lotteryNum;

    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public String getActualPayAmount() {
        return actualPayAmount == null ? "" : actualPayAmount;
    }

    /**
     * Returned as stored, so null when the response lacks it, whereas getActualAmount gives "".
     */
    public String getAddTime() {
        return addTime;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo == null ? "" : goodsInfo;
    }

    public int getGoodsLotteryNum() {
        return goodsLotteryNum;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    /**
     * A double, so a value like 19.9 may carry binary rounding, which the string amounts above
     * avoid.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * Yields "" for a missing id, so an empty string rather than null marks an order without one.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public int getIsSelfDelivery() {
        return isSelfDelivery;
    }

    public int getIsSelfDeliveryGoods() {
        return isSelfDeliveryGoods;
    }

    /**
     * May be null.
     */
    public String getLotteryNum() {
        return lotteryNum;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * May be null; getPayExpireDateSecond returns 0 when its own key is missing.
     */
    public String getPayExpireDate() {
        return payExpireDate;
    }

    public long getPayExpireDateSecond() {
        return payExpireDateSecond;
    }

    public String getSelfDeliveryAddress() {
        return selfDeliveryAddress == null ? "" : selfDeliveryAddress;
    }

    public String getSelfDeliveryReceiverCode() {
        return selfDeliveryReceiverCode == null ? "" : selfDeliveryReceiverCode;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setFreightAmount(int freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsLotteryNum(int goodsLotteryNum) {
        this.goodsLotteryNum = goodsLotteryNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelfDelivery(int isSelfDelivery) {
        this.isSelfDelivery = isSelfDelivery;
    }

    public void setIsSelfDeliveryGoods(int isSelfDeliveryGoods) {
        this.isSelfDeliveryGoods = isSelfDeliveryGoods;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayExpireDate(String payExpireDate) {
        this.payExpireDate = payExpireDate;
    }

    public void setPayExpireDateSecond(long payExpireDateSecond) {
        this.payExpireDateSecond = payExpireDateSecond;
    }

    public void setSelfDeliveryAddress(String selfDeliveryAddress) {
        this.selfDeliveryAddress = selfDeliveryAddress;
    }

    public void setSelfDeliveryReceiverCode(String selfDeliveryReceiverCode) {
        this.selfDeliveryReceiverCode = selfDeliveryReceiverCode;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so null strings print as 'null' in quotes, and goodsNum and
        // goodsPrice appear quoted although they are numbers. actualPayAmount, freightAmount,
        // goodsType and the self-delivery fields are left out.
        return "OrderBean{" +
                "id='" + id + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsInfo='" + goodsInfo + '\'' +
                ", goodsNum='" + goodsNum + '\'' +
                ", orderStatus=" + orderStatus +
                ", actualAmount='" + actualAmount + '\'' +
                ", afterSaleStatus=" + afterSaleStatus +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", addTime='" + addTime + '\'' +
                ", payExpireDate='" + payExpireDate + '\'' +
                ", payExpireDateSecond=" + payExpireDateSecond +
                ", lotteryNum='" + lotteryNum + '\'' +
                ", goodsLotteryNum=" + goodsLotteryNum +
                '}';
    }


}
