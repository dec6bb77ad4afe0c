/*
 * A read-only entry for a bank that can be bound: its code, display name and limit text, with
 * getters that return the fields as stored, nulls included.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 可绑定的银行（/route/app/bank/list/v1）：编码、名称、限额说明
 */
public class BankTypeBean extends BaseBean {
    private String bankCode;
    private String bankName;
    private String bankLimitInfo;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLimitInfo() {
        return bankLimitInfo;
    }
}
