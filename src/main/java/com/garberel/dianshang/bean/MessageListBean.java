/*
 * A read-only message: id, push extras JSON, a target type and value for navigation, title,
 * content, creation time and read flag.
 */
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
    private String title;
    private String content;
    private long createTime;
    /**
     * Has no setter, so the flag stays as loaded.
     */
    private boolean read;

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

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }
}
