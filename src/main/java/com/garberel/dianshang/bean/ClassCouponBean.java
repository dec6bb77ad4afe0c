/*
 * A read-only goods entry that lists the coupons usable on it, with a double sale price and a
 * coupon list whose getter never returns null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 券类目下的一条：可用券购买的商品，点开看券详情
 */
public class ClassCouponBean extends BaseBean {
    private String id;
    private String name;
    private String smallImg;
    private double salePrice;
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;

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

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        // When no list was set, each call returns a new empty list, so additions to it are not
        // kept.
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }
}
