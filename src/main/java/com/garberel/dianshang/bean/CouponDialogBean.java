/*
 * Holds the three coupon lists that a dialog shows, filled by Gson from the JSON keys named in
 * @SerializedName. The outer bean sorts entries into unused, new and expiring-soon lists, and all
 * three use the same nested element type. That element type carries one coupon's name, type,
 * amount, threshold and validity text. The list getters never return null: a missing list gives a
 * fresh empty ArrayList, so callers can iterate without checks, while toString reports the raw
 * fields.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于弹窗的红包信息
 */
public class CouponDialogBean extends BaseBean {


    /**
     * Each list stays null when the JSON leaves out its key, because Gson sets the fields directly
     * and does not go through the setters.
     */
    @SerializedName("noUseCouponList")
    private List<NoUseCouponListDTO> noUseCouponList;
    @SerializedName("newCouponList")
    private List<NoUseCouponListDTO> newCouponList;
    @SerializedName("expiringSoonCouponList")
    private List<NoUseCouponListDTO> expiringSoonCouponList;

    /**
     * When the field is null, a new empty list is built on every call and is not stored, so items
     * added to the returned list do not reach the bean; call the setter to keep them.
     */
    public List<NoUseCouponListDTO> getExpiringSoonCouponList() {
        return expiringSoonCouponList==null? new ArrayList<>():expiringSoonCouponList;
    }

    public List<NoUseCouponListDTO> getNewCouponList() {
        return newCouponList==null? new ArrayList<>():newCouponList;
    }

    public List<NoUseCouponListDTO> getNoUseCouponList() {
        return noUseCouponList==null? new ArrayList<>():noUseCouponList;
    }

    public void setExpiringSoonCouponList(List<NoUseCouponListDTO> expiringSoonCouponList) {
        this.expiringSoonCouponList = expiringSoonCouponList;
    }

    public void setNewCouponList(List<NoUseCouponListDTO> newCouponList) {
        this.newCouponList = newCouponList;
    }

    public void setNoUseCouponList(List<NoUseCouponListDTO> noUseCouponList) {
        this.noUseCouponList = noUseCouponList;
    }

    /**
     * Prints the raw fields, so a missing list shows as null here even though its getter returns
     * an empty list.
     */
    @Override
    public String toString() {
        return "CouponDialogBean{" +
                "noUseCouponList=" + noUseCouponList +
                ", newCouponList=" + newCouponList +
                ", expiringSoonCouponList=" + expiringSoonCouponList +
                '}';
    }

    /**
     * One coupon entry, used as the element type of all three lists whatever list it sits in.
     */
    public static class NoUseCouponListDTO extends BaseBean{
        @SerializedName("couponId")
        private String couponId;
        @SerializedName("couponName")
        private String couponName;
        /**
         * couponType, useScene and amount are boxed, so they stay null when their key is missing,
         * and unboxing them straight into int would throw NullPointerException.
         */
        @SerializedName("couponType")
        private Integer couponType;
        @SerializedName("useScene")
        private Integer useScene;
        @SerializedName("couponDesc")
        private String couponDesc;
        @SerializedName("amount")
        private Integer amount;
        /**
         * Declared as Object, so its runtime type follows whatever JSON value arrives; check it
         * with instanceof before casting.
         */
        @SerializedName("limitAmount")
        private Object limitAmount;
        /**
         * The validity times and addTime are kept as the raw strings from the JSON, and nothing
         * here parses them.
         */
        @SerializedName("validStartTime")
        private String validStartTime;
        @SerializedName("validEndTime")
        private String validEndTime;
        @SerializedName("validTimeDesc")
        private String validTimeDesc;
        @SerializedName("addTime")
        private String addTime;

        public String getAddTime() {
            return addTime;
        }

        public Integer getAmount() {
            return amount;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public Object getLimitAmount() {
            return limitAmount;
        }

        public Integer getUseScene() {
            return useScene;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public String getValidStartTime() {
            return validStartTime;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public void setLimitAmount(Object limitAmount) {
            this.limitAmount = limitAmount;
        }

        public void setUseScene(Integer useScene) {
            this.useScene = useScene;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        /**
         * Wraps the string fields in quotes but not the numeric or Object ones, so a null string
         * shows as 'null' in quotes.
         */
        @Override
        public String toString() {
            return "NoUseCouponListDTO{" +
                    "couponId='" + couponId + '\'' +
                    ", couponName='" + couponName + '\'' +
                    ", couponType=" + couponType +
                    ", useScene=" + useScene +
                    ", couponDesc='" + couponDesc + '\'' +
                    ", amount=" + amount +
                    ", limitAmount=" + limitAmount +
                    ", validStartTime='" + validStartTime + '\'' +
                    ", validEndTime='" + validEndTime + '\'' +
                    ", validTimeDesc='" + validTimeDesc + '\'' +
                    ", addTime='" + addTime + '\'' +
                    '}';
        }
    }
}
