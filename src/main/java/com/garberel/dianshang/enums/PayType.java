/*
 * Maps the integer pay type from the API to a constant with a display text.
 */
package com.garberel.dianshang.enums;

/**
 * 支付方式，value 为接口里的 payType；desc 由收银台按接口返回的 payName 改写
 */
public enum PayType {
    PAY(0, "余额支付"),
    ALIPAY_PAY(1, "支付宝支付"),
    WE_CHAT_PAY(2, "微信支付"),
    BANK_CARD_PAY(3, "银行卡支付"),
    YL_PAY(4, "银联支付");

    private final int value;
    /**
     * desc is not final, so setDesc changes the constant for the whole process, and every later
     * getDesc sees the new text.
     */
    private String desc;

    PayType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    //未知的支付方式返回 null
    public static PayType enumOfValue(int value) {
        // A null result must be checked before calling getDesc or switching on it.
        for (PayType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
