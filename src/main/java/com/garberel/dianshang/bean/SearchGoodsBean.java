/*
 * Read-only goods record from a search result, with both prices as doubles.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 搜索结果里的商品
 */
public class SearchGoodsBean extends BaseBean {
    private String id;
    private String name;
    private String smallImg;
    private double salePrice;
    private double originalPrice;
    /**
     * Gson fills lotteryNum from the JSON key htNum. The Java field can be renamed, but the
     * annotation value must keep matching the response key.
     */
    @SerializedName("htNum")
    private int lotteryNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }
}
