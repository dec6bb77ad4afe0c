/*
 * A read-only pair of a goods id and its image, both returned as stored.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 商品专区里的一张商品图，点开看商品详情
 */
public class GoodsAreaBean extends BaseBean {
    private String goodsId;
    private String goodsImg;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }
}
