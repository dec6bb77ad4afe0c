package com.garberel.dianshang.enums;

/**
 * 支付方式，value 为接口里的 payType；收银台按声明顺序（ordinal）分支，顺序不可改
 */
public enum PayType {
    PAY(0, "余额支付"),
    ALIPAY_PAY(1, "支付宝支付"),
    WE_CHAT_PAY(2, "微信支付"),
    BANK_CARD_PAY(3, "银行卡支付"),
    YL_PAY(4, "云闪付");

    private final int value;
    private final String desc;

    PayType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    //未知的值按余额支付处理
    public static PayType enumOfValue(int value) {
        for (PayType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PAY;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
