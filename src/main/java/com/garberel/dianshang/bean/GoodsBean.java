/*
 * A read-only goods summary: id, name, small image and two double prices. The prices default to
 * 0.0 when absent, and the getters do not guard against null strings.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 商品列表（收藏、热门、旧版首页模块）的条目
 */
public class GoodsBean extends BaseBean {
    private String id;
    private String name;
    private String smallImg;
    private double salePrice;
    private double originalPrice;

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
}
