/*
 * Wish list row that combines a lottery period with the quantity the user picks. Most fields have
 * setters, so the row can be edited in place, while isMinNum, minNum and cartStatus are read-only.
 * number is the chosen count, and the other quantity fields describe how far the period has
 * filled.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 心愿单里的一项（一期抽奖商品和要参与的份数）；selected 只在本地标记勾选
 */
public class WishListBean extends BaseBean {
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String periodsId;
    /**
     * Stored as a String here, unlike the int periodsNum in RewardBean.
     */
    private String periodsNum;
    /**
     * setNumber accepts any int. No bound from fixedNum, minNum or restJoinNum is checked in this
     * class.
     */
    private int number;
    // 大于 0 时只能按这个份数参与
    private int fixedNum;
    private int joinNum;
    private int joinTotal;
    private double joinProgress;
    /**
     * Stored as given. It is not recomputed from joinTotal minus joinNum.
     */
    private int restJoinNum;
    // isMinNum 为 1 时至少参与 minNum 份
    private int isMinNum;
    private int minNum;
    // 1：已失效
    private int cartStatus;
    private boolean selected;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getPeriodsId() {
        return periodsId;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public String getPeriodsNum() {
        return periodsNum;
    }

    public void setPeriodsNum(String periodsNum) {
        this.periodsNum = periodsNum;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isFixNum() {
        // True for any positive fixedNum: fixedNum 3 gives true, and 0 gives false.
        return fixedNum > 0;
    }

    /**
     * The getter name differs from the field: getFixNum returns fixedNum, while the setter keeps
     * the field's name.
     */
    public int getFixNum() {
        return fixedNum;
    }

    public void setFixedNum(int fixedNum) {
        this.fixedNum = fixedNum;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public void setJoinTotal(int joinTotal) {
        this.joinTotal = joinTotal;
    }

    public double getJoinProgress() {
        return joinProgress;
    }

    public void setJoinProgress(double joinProgress) {
        this.joinProgress = joinProgress;
    }

    public int getRestJoinNum() {
        return restJoinNum;
    }

    public void setRestJoinNum(int restJoinNum) {
        this.restJoinNum = restJoinNum;
    }

    public int getIsMinNum() {
        return isMinNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getCartStatus() {
        return cartStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
