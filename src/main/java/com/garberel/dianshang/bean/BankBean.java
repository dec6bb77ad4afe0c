package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 用户已绑定的银行卡
 */
public class BankBean extends BaseBean {
    private String bankcardId;
    private String bankName;
    //卡号后四位
    private String cardNo;

    public String getBankcardId() {
        return bankcardId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
