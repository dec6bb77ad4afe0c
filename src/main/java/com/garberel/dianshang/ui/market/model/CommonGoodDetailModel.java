/*
 * Holds one goods detail as returned by the server, shared by plain, group-buy and flash-sale
 * pages, with nested types for images, per-spec prices and open groups. Its list getters never
 * return null. Most of them return a new empty list when the field is missing, while getImgVoList
 * stores its empty list so that later additions stick. DoubleVos turns the server's remaining
 * seconds into a live countdown by remembering when the object was made.
 */
package com.garberel.dianshang.ui.market.model;

import android.os.SystemClock;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情（普通、拼团、秒杀共用）；列表为空时返回空列表
 */
public class CommonGoodDetailModel extends BaseBean {
    private String id;
    private String name;
    private String bigImg;
    /**
     * Numeric sale price; maxSalePrice beside it is text and is not derived from this value.
     */
    private double salePrice;
    //最高售价，接口给的是文字
    private String maxSalePrice;
    private double originalPrice;
    //拼团价
    private double groupPrice;
    //秒杀价
    private double flashPrice;
    //优惠金额
    private double yhPrice;
    //0 未开始 1 进行中 2 已结束
    private int flashSaleStatus;
    //秒杀剩余库存
    private int restStock;
    //限购数量，0 不限
    private int limitBuyNum;
    //最多返的颗数
    private int maxLotteryNum;
    private boolean isUseHt;
    //最多可抵扣的颗数
    private int maxUseHt;
    //1 支持自提
    private int isSupportSelfDelivery;
    /**
     * Public and also set through setFavorite; CommonGoodDetailVM reads it to choose the value of
     * the next favourite request.
     */
    public boolean isFavorite;
    //规格 json：[{pName, pValue:[{pvId, pvValue}]}]
    public String sku;
    private List<String> goodsShields;
    private List<ImgVoListBean> imgVoList;
    private List<SkuPriceListBean> skuPriceList;
    /**
     * Coupon entries reuse the coupon type nested in GoodsVoListBean.
     */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;
    //拼团详情：正在拼的团
    private List<DoubleVos> doubleVos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBigImg() {
        return bigImg;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getMaxSalePrice() {
        return maxSalePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public double getFlashPrice() {
        return flashPrice;
    }

    public double getYhPrice() {
        return yhPrice;
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public int getRestStock() {
        return restStock;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public int getMaxLotteryNum() {
        return maxLotteryNum;
    }

    public boolean isUseHt() {
        return isUseHt;
    }

    public int getMaxUseHt() {
        return maxUseHt;
    }

    public int getIsSupportSelfDelivery() {
        return isSupportSelfDelivery;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * A missing list yields a new empty list on every call, so items added to that result are not
     * kept.
     */
    public List<String> getGoodsShields() {
        return goodsShields == null ? new ArrayList<>() : goodsShields;
    }

    /**
     * Unlike the other getters, this one stores the empty list, so repeated calls return the same
     * list.
     */
    public List<ImgVoListBean> getImgVoList() {
        if (imgVoList == null) {
            imgVoList = new ArrayList<>();
        }
        return imgVoList;
    }

    public List<SkuPriceListBean> getSkuPriceList() {
        return skuPriceList == null ? new ArrayList<>() : skuPriceList;
    }

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public List<DoubleVos> getDoubleVos() {
        return doubleVos == null ? new ArrayList<>() : doubleVos;
    }

    @Override
    public String toString() {
        // Prints only id, name, salePrice and sku.
        return "CommonGoodDetailModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", salePrice=" + salePrice +
                ", sku='" + sku + '\'' +
                '}';
    }

    /**
     * 图片，imgType 1 为轮播图，其余为详情图
     */
    public static class ImgVoListBean extends BaseBean {
        /**
         * A value of 1 marks a carousel image; any other value is a detail image.
         */
        private int imgType;
        private String imgUrl;

        public int getImgType() {
            return imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * 一个规格组合的价格和库存；propertyIds 为规格值 id 用逗号连起来
     */
    public static class SkuPriceListBean extends BaseBean {
        private String id;
        private String propertyIds;
        private String imgUrl;
        /**
         * The price here is text, unlike the double salePrice of the goods itself.
         */
        private String salePrice;
        private int stock;
        private int lotteryNum;
        private boolean isUseHt;
        private int maxDeductHt;

        public String getId() {
            return id;
        }

        public String getPropertyIds() {
            return propertyIds;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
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

    /**
     * 正在拼的团：团 id、团长昵称头像、剩余秒数（收到时的剩余秒数，随时间减少）
     */
    public static class DoubleVos extends BaseBean {
        private String groupId;
        private String nickname;
        private String headImg;
        /**
         * Seconds left at the moment the object was created; read it through getDjsTime, which
         * subtracts the time passed since then.
         */
        private long djsTime;
        /**
         * Stamped when the object is constructed, using elapsedRealtime, a clock that keeps
         * counting during sleep and ignores wall-clock changes.
         */
        private long receivedAt = SystemClock.elapsedRealtime();

        public String getGroupId() {
            return groupId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public long getDjsTime() {
            // Elapsed milliseconds are divided by 1000 and truncated, subtracted, then floored at
            // 0: with 120 seconds and 30.5 s passed this gives 90, and after 200 s it gives 0.
            return Math.max(0, djsTime - (SystemClock.elapsedRealtime() - receivedAt) / 1000);
        }
    }
}
