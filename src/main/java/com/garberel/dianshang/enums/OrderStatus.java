/*
 * Maps the integer order status from the API to a constant with its display text. enumOfValue
 * scans values() in declaration order and returns the first match. So 5 gives START5, while 7 or
 * -1 gives START0 rather than failing.
 */
package com.garberel.dianshang.enums;

/**
 * 订单状态，value 为接口里的 orderStatus；未知的值按 START0 处理
 */
public enum OrderStatus {
    START0(0, "待付款"),
    START1(1, "支付中"),
    START2(2, "待发货"),
    START3(3, "待收货"),
    START4(4, "已取消"),
    START5(5, "交易成功"),
    START6(6, "已完成");

    private final int value;
    private final String desc;

    OrderStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Each call scans all seven constants and allocates a fresh values() array.
     */
    public static OrderStatus enumOfValue(int value) {
        for (OrderStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return START0;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
