/*
 * A read-only entry holding an image URL plus sale and original prices as doubles, both 0.0 when
 * absent.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 旧版首页模块（HomeDataModel）里的条目
 */
public class HomePageItemVoListBean extends BaseBean {
    private String imgUrl;
    private double salePrice;
    private double originalPrice;

    public String getImgUrl() {
        return imgUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
