package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.enums.PayType;

/**
 * 收银台的一种支付方式（一行），条目类型为 PayType 的 value
 */
public class PayTypeBean extends BaseBean implements MultiItemEntity {
    private PayType value;
    private String name;
    private String payUrl;
    private String payId;
    private String accessType;
    private boolean select;

    public PayTypeBean(int payType) {
        value = PayType.enumOfValue(payType);
    }

    public PayTypeBean(PayType value) {
        this.value = value;
    }

    public PayType getValue() {
        return value;
    }

    /**
     * Replaces the type and returns the resulting enum, so callers can convert and store in one
     * step; getItemType changes along with it.
     */
    public PayType setValue(int payType) {
        value = PayType.enumOfValue(payType);
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getItemType() {
        // Dereferences value, so a null PayType here throws NullPointerException.
        return value.getValue();
    }
}
