/*
 * Pairs a coupon dialog bean with a SelfendData object so both can be passed around as one value.
 * Neither getter supplies a default, so either one returns null until its setter is called.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.data.SelfendData;

public class HomeDialogHbZdy extends BaseBean {

    private CouponDialogBean couponDialogBean;

    private SelfendData selfendData;


    public CouponDialogBean getCouponDialogBean() {
        return couponDialogBean;
    }

    public SelfendData getSelfendData() {
        return selfendData;
    }

    public void setCouponDialogBean(CouponDialogBean couponDialogBean) {
        this.couponDialogBean = couponDialogBean;
    }

    public void setSelfendData(SelfendData selfendData) {
        this.selfendData = selfendData;
    }

    /**
     * Builds the text from the nested beans' own toString output, so the coupon lists show as
     * their raw field values.
     */
    @Override
    public String toString() {
        return "HomeDialogHbZdy{" +
                ", couponDialogBean=" + couponDialogBean +
                ", selfendData=" + selfendData +
                '}';
    }
}
