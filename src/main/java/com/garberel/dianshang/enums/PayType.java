package com.garberel.dianshang.enums;

/**
<<<<<<< HEAD
 * 支付方式，value 为接口里的 payType；desc 由收银台按接口返回的 payName 改写
=======
 * 支付方式，value 为接口里的 payType；收银台按声明顺序（ordinal）分支，顺序不可改
>>>>>>> ddde6cb8cf33977010373f76bbc33fc6a87f80f8
 */
public enum PayType {
    PAY(0, "余额支付"),
    ALIPAY_PAY(1, "支付宝支付"),
    WE_CHAT_PAY(2, "微信支付"),
    BANK_CARD_PAY(3, "银行卡支付"),
<<<<<<< HEAD
    YL_PAY(4, "银联支付");

    private final int value;
    private String desc;
=======
    YL_PAY(4, "云闪付");

    private final int value;
    private final String desc;
>>>>>>> ddde6cb8cf33977010373f76bbc33fc6a87f80f8

    PayType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

<<<<<<< HEAD
    //未知的支付方式返回 null
    public static PayType enumOfValue(int value) {
        for (PayType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
=======
    //未知的值按余额支付处理
    public static PayType enumOfValue(int value) {
        for (PayType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PAY;
>>>>>>> ddde6cb8cf33977010373f76bbc33fc6a87f80f8
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
<<<<<<< HEAD

    public void setDesc(String desc) {
        this.desc = desc;
    }
=======
>>>>>>> ddde6cb8cf33977010373f76bbc33fc6a87f80f8
}
