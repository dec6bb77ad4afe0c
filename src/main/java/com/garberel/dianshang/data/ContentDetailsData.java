/*
 * Goods record with an extra content field; getContent returns an empty string instead of null.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * 券商品详情（/route/coupon/goods/detail/v1）：商品信息加图文说明
 */
public class ContentDetailsData extends GoodsVoListBean {
    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }
}
