/*
 * Fixed message categories, each pairing the numeric value used by the message APIs and routes
 * with its display name.
 */
package com.garberel.dianshang.ui.fragment.msg;

/**
 * 消息分类，value 为接口里的 msgType（小于 3 的走平台消息接口）
 */
public enum MsgEnum {
    SYSTEM(1, "系统消息"),
    PLATFORM(2, "平台公告"),
    LOGISTICS(3, "物流消息"),
    Winning_information(4, "中奖信息"),
    ACTIVITY(5, "活动消息");

    private final int value;
    private final String desc;

    MsgEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    //未知的分类返回 null
    public static MsgEnum enumOfValue(int value) {
        // Linear scan over the constants; the values are unique, so at most one constant matches.
        for (MsgEnum e : values()) {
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
}
