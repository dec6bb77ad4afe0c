/*
 * Describes one goods item: its two prices, image, link data, a count read from the JSON key
 * htNum, and the coupons that apply to it. The two link strings and the coupon list have null-safe
 * getters that return an empty string or an empty list. Every other getter returns the stored
 * value as it is.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 */
public class GoodsVoListBean extends BaseBean {
    private String id;
    private String name;
    /**
     * The prices are doubles, so a missing key leaves 0.0 and a decimal such as 0.1 is held only
     * approximately, unlike the BigDecimal coupon amount below.
     */
    private double salePrice;
    private double originalPrice;
    private String smallImg;

    private String goodsH5Url ;
    private String goodsTargetType ;

    /**
     * The JSON key htNum fills lotteryNum, so renaming either the key or the annotation breaks the
     * mapping, and a missing key leaves 0.
     */
    @SerializedName("htNum")
    private int lotteryNum;
    private List<SpCouponBean> userUseCouponList ;

    public String getGoodsH5Url() {
        return goodsH5Url==null?"":goodsH5Url;
    }

    public String getGoodsTargetType() {
        return goodsTargetType==null?"":goodsTargetType;
    }

    public String getId() {
        return id;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSmallImg() {
        return smallImg;
    }

    /**
     * When the field is null, a fresh empty ArrayList comes back on each call and is never stored,
     * so items added to it are lost.
     */
    public List<SpCouponBean> getUserUseCouponList() {
        return userUseCouponList==null? new ArrayList<>(): userUseCouponList;
    }

    public void setGoodsH5Url(String goodsH5Url) {
        this.goodsH5Url = goodsH5Url;
    }

    public void setGoodsTargetType(String goodsTargetType) {
        this.goodsTargetType = goodsTargetType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setUserUseCouponList(List<SpCouponBean> userUseCouponList) {
        this.userUseCouponList = userUseCouponList;
    }

    /**
     * One coupon that can be used on this item, with its id as a Long and its amount as a
     * BigDecimal so the decimal value is exact.
     */
    public static class SpCouponBean extends BaseBean{
        private Long couponId;
        private String couponName;
        private BigDecimal amount;

        public BigDecimal getAmount() {
            return amount;
        }

        public Long getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        @Override
        public String toString() {
            return "SpCouponBean{" +
                    "couponId=" + couponId +
                    ", couponName='" + couponName + '\'' +
                    ", amount=" + amount +
                    '}';
        }
    }
}
