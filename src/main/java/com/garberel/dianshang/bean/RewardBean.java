/*
 * One lottery goods entry for a multi-type list, where itemType drives the row layout. Every field
 * is read-only except restSecond, which callers can overwrite to count the remaining time down.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

/**
 * 抽奖商品（一期）；lotteryType 0 人满开奖，1 到时开奖，2 选时开奖；restSecond 距到期秒数（hasExpires 时有效）
 * itemType 0 商品，1 无商品占位，2 轮播
 */
public class RewardBean extends BaseBean implements MultiItemEntity {
    private int itemType;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double goodsSalePrice;
    private String periodsId;
    private int periodsNum;
    private int lotteryType;
    private int fixedNum;
    private int joinNum;
    private int joinTotal;
    /**
     * Stored separately from joinNum and joinTotal; nothing here derives one from the others.
     */
    private double joinProgress;
    private boolean hasExpires;
    private int restSecond;

    @Override
    public int getItemType() {
        return itemType;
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

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public String getPeriodsId() {
        return periodsId;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getFixedNum() {
        return fixedNum;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public double getJoinProgress() {
        return joinProgress;
    }

    public boolean isHasExpires() {
        return hasExpires;
    }

    public int getRestSecond() {
        return restSecond;
    }

    public void setRestSecond(int restSecond) {
        // The only mutable field, so a countdown can lower the stored seconds in place, for
        // example from 120 to 119, without refetching the entry.
        this.restSecond = restSecond;
    }
}
