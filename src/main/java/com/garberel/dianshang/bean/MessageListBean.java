package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 一条消息；点击按 targetType/targetValue 跳转，extras 为推送附带的 JSON
 */
public class MessageListBean extends BaseBean {
    private String id;
    private String extras;
    private String targetType;
    private String targetValue;

    public String getId() {
        return id;
    }

    public String getExtras() {
        return extras;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }
}
