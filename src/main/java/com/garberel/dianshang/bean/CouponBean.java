/*
 * Describes one coupon: its amounts, scope, state and validity. It implements MultiItemEntity, so
 * a multi-type list adapter chooses the row layout from itemType. Only show is mutable, which lets
 * a coupon's description expand in place.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

/**
 * 优惠券；show 只在本地标记说明是否展开
 */
public class CouponBean extends BaseBean implements MultiItemEntity {
    private String id;
    private String couponName;
    private String couponDesc;
    //1 无门槛券 2 满减券
    private int couponType;
    /**
     * The face value; for couponType 2 it applies once limitAmount is reached, for example amount
     * 10 with limitAmount 100 means 10 off 100.
     */
    private double amount;
    //满减门槛
    private double limitAmount;
    //1 全品类 2 指定类目 3 指定商品 4 指定供应商
    private int useScene;
    //0 未使用 1 已使用 2 已过期
    private int useState;
    //大于 0：即将过期
    private int expiringSoon;
    //0 领取后 validDays 天有效，其他按起止时间
    private int expiryType;
    /**
     * Used when expiryType is 0; for example, 7 means the coupon is valid for seven days after it
     * is claimed.
     */
    private int validDays;
    /**
     * Used for the other expiryType values as the start and end of the valid range; the text is
     * kept as given and not parsed here.
     */
    private String validStartTime;
    private String validEndTime;
    private int couponNum;
    //列表样式：0 普通，1 紧凑（带张数）
    private int itemType;
    private boolean show;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getAmount() {
        return amount;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public int getUseScene() {
        return useScene;
    }

    public int getUseState() {
        return useState;
    }

    public int getExpiringSoon() {
        return expiringSoon;
    }

    public int getExpiryType() {
        return expiryType;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
