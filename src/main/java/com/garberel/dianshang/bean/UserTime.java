/*
 * Mutable record pairing a long user id with a date kept as a String. Both fields have setters, so
 * callers can fill the record and save it again.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 用户最近一次上报"打开 App"的日期
 */
public class UserTime extends BaseBean {
    private long userId;
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
