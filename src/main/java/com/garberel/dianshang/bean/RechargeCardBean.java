/*
 * Read-only card record. money is kept as a String, so callers format or parse it themselves, and
 * useState is a plain int flag rather than a boolean.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 话费卡：fictitiousId 卡 id，fictitiousCode 卡号（分享链接带上），money 面额，useState 0 未使用 1 已使用
 */
public class RechargeCardBean extends BaseBean {
    private String fictitiousId;
    private String fictitiousCode;
    private String money;
    private int useState;

    public String getFictitiousId() {
        return fictitiousId;
    }

    public String getFictitiousCode() {
        return fictitiousCode;
    }

    public String getMoney() {
        return money;
    }

    public int getUseState() {
        return useState;
    }
}
