/*
 * Pay submission result in which only oldPayType is writable. This lets the caller record which
 * pay type it submitted after the response has been parsed, and keep it with the result.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 提交支付的结果：订单状态，第三方支付时的通道、接入方式和（可能加密的）下单参数；oldPayType 为本地记下的提交方式
 */
public class CouponSubmitPayData extends BaseBean {
    private int status;
    private String tppCode;
    private String accessType;
    /**
     * An int flag. Whether orderInfo needs decrypting is decided by callers from this value.
     */
    private int isEncrypt;
    private String orderInfo;
    private int oldPayType;

    public int getStatus() {
        return status;
    }

    public String getTppCode() {
        return tppCode;
    }

    public String getAccessType() {
        return accessType;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public int getOldPayType() {
        return oldPayType;
    }

    public void setOldPayType(int oldPayType) {
        this.oldPayType = oldPayType;
    }
}
