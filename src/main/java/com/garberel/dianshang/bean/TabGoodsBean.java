/*
 * One home feed item for a multi-type list. getItemType returns the server's itemType, so the
 * adapter picks a goods, placeholder or carousel row from it, and all fields are read-only.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

/**
 * 首页商品流的条目；itemType 0 商品，1 无商品占位，2 轮播（beannerBean）
 */
public class TabGoodsBean extends BaseBean implements MultiItemEntity {
    private int itemType;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double salePrice;
    private double originalPrice;
    private int lotteryCount;
    private int maxDeductHt;
    /**
     * Only meaningful for carousel rows. Nothing here ties it to itemType, so code must not assume
     * it is set on other rows.
     */
    private HomeMallModelBean beannerBean;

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

    public double getSalePrice() {
        return salePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public int getMaxDeductHt() {
        return maxDeductHt;
    }

    public HomeMallModelBean getBeannerBean() {
        return beannerBean;
    }
}
