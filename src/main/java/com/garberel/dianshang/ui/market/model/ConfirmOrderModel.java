/*
 * Holds what the confirm-order page needs: the chosen spec's price and stock, the default delivery
 * address and coupon, whether pickup is offered and where, and how many units the user owns. Only
 * the coupon can be replaced after loading.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;

/**
 * 确认订单信息：规格价格、默认收货地址、默认优惠券、自提地址、用户可用的颗数
 */
public class ConfirmOrderModel extends BaseBean {
    private SkuPriceVoBean skuPriceVo;
    private AddressBean userAddress;
    private CouponBean userCoupon;
    //1 支持自提
    private int isSupportSelfDelivery;
    /**
     * Starts as an empty string rather than null when the server leaves the field unset.
     */
    private String selfDeliveryAddress = "";
    //用户拥有的颗数
    private int userTotalHtNum;

    public SkuPriceVoBean getSkuPriceVo() {
        return skuPriceVo;
    }

    public AddressBean getUserAddress() {
        return userAddress;
    }

    public CouponBean getUserCoupon() {
        return userCoupon;
    }

    /**
     * Lets a coupon picked later replace the default one.
     */
    public void setUserCoupon(CouponBean userCoupon) {
        this.userCoupon = userCoupon;
    }

    public int getIsSupportSelfDelivery() {
        return isSupportSelfDelivery;
    }

    public String getSelfDeliveryAddress() {
        return selfDeliveryAddress;
    }

    public int getUserTotalHtNum() {
        return userTotalHtNum;
    }

    /**
     * 所选规格：名称、图片、售价、库存、限购，返的颗数和单件最多可抵扣的颗数
     */
    public static class SkuPriceVoBean extends BaseBean {
        private String goodsName;
        private String goodsInfo;
        private String imgUrl;
        /**
         * A double here, while the goods detail's per-spec price is text.
         */
        private double salePrice;
        private int stock;
        //限购数量，0 不限
        private int limitBuyNum;
        private int lotteryNum;
        private boolean isUseHt;
        private int maxDeductHt;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
        }

        public int getLimitBuyNum() {
            return limitBuyNum;
        }

        public int getLotteryNum() {
            return lotteryNum;
        }

        public boolean isUseHt() {
            return isUseHt;
        }

        public int getMaxDeductHt() {
            return maxDeductHt;
        }
    }
}
