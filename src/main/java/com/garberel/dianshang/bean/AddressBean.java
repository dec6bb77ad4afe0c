/*
 * Carries one shipping address, both as loaded data and as an edit form. The String getters turn a
 * null field into "", while toString prints the raw fields, so a missing value appears there as
 * null. id has no setter, so an address built here keeps id 0 until loaded data supplies one.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 收货地址；文字字段为空时返回 ""
 */
public class AddressBean extends BaseBean {
    /**
     * Defaults to 0 when absent; there is no setter for it.
     */
    private int id;
    //收货人
    private String consignee;
    private String consigneeMobile;
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    //1 默认地址，0 否
    private int isDefault;

    public int getId() {
        return id;
    }

    /**
     * A null field becomes "", so text views and string joins built from these getters never show
     * "null".
     */
    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile == null ? "" : consigneeMobile;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getDetailAddress() {
        return detailAddress == null ? "" : detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so null fields print as null
        // here.
        return "AddressBean{" +
                "id=" + id +
                ", consignee='" + consignee + '\'' +
                ", consigneeMobile='" + consigneeMobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }
}
