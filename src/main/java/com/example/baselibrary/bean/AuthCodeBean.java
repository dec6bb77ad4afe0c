/*
 * Serializable bean, through BaseBean, with one field that has a getter and no setter.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 解密后的用户鉴权码，time 为过期时间（毫秒）
 */
public class AuthCodeBean extends BaseBean {
    private long time;

    public long getTime() {
        return time;
    }
}
