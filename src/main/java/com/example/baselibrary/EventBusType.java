/*
 * Defines app event codes, each pairing an int value with a Chinese description. enumOfValue turns
 * a received int back into a constant.
 */
package com.example.baselibrary;

public enum EventBusType {
    //待付款
   START0 ( 0, "待付款"),
    //有未读信息
    START1 ( 1, "有未读信息"),
    //清除所有未读数
    START2 ( 2, "清除所有未读数"),
    //刷新首页
    START3 ( 3, "刷新首页"),
    //刷新认证中心
    START4 ( 4, "刷新认证中心"),
    //重新获取消息用于首页的消息提示
    START5 ( 5, "重新获取消息(用于首页的消息提示)"),
    //后台回前台
    START6 ( 6, "后台回前台"),
    //审核中
    START7 ( 7, "审核中"),
    //刷新我的
    START8 ( 8, "刷新我的"),
    //刷新鉴权码
    START9 ( 9, "刷新鉴权码"),
    //刷新底部tab
    START10 ( 10, "刷新底部Tab"),
    //新手指南弹框
    START11 ( 11, "新手指南弹框"),
    //注册极光和客服
    START12 ( 12, "注册极光和客服"),
    //添加银行卡返回刷新web
    START13 ( 13, "添加银行卡返回刷新web"),
    //刷新我的数据更新头像和名称
    START15 ( 15, "刷新我的数据更新头像和名称"),
    //刷新群聊列表重新订阅
    START16 ( 16, "刷新群聊列表重新订阅"),
    ;

    private int value;
    private String desc;

    EventBusType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * 根据类型的value值获取枚举
     *
     */
    public static EventBusType enumOfValue(int value) {
        // Linear scan over values(). Any number without a constant, such as 14 or -1, returns
        // START0 instead of null, so callers cannot tell an unknown value from 0.
        for (EventBusType type : values()) {
            if (type.getValue()==(value)) {
                return type;
            }
        }
        return START0;
    }

    public String getDesc() {
        // Every constant passes a literal, so desc is non-null here; the null guard only matters
        // if a null description is ever added.
        return desc == null ? "" : desc;
    }

    public int getValue() {
        return value;
    }
}
