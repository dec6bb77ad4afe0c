/*
 * Read-only phone account holding a token String and a balance double, with no null guard on the
 * token.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 话费账户：通话记录等接口用的 token，话费余额
 */
public class TelephoneActData extends BaseBean {
    private String token;
    //话费余额（元）
    private double balance;

    public String getToken() {
        return token;
    }

    public double getBalance() {
        return balance;
    }
}
