/*
 * Extends the pay-type row with the list of bound cards, the chosen card and whether the list is
 * expanded. All three are mutable, so the row can be updated in place as the user picks or
 * toggles.
 */
package com.garberel.dianshang.bean;

import com.garberel.dianshang.enums.PayType;

import java.util.List;

/**
 * 银行卡支付这一行：已绑定的卡、选中的卡、卡列表是否展开
 */
public class BankPayTypeBean extends PayTypeBean {
    private List<BankBean> data;
    /**
     * Null until setBankBean is called; nothing here checks that it is one of the cards in data.
     */
    private BankBean bankBean;
    private boolean open;

    public BankPayTypeBean(PayType value, List<BankBean> data) {
        super(value);
        this.data = data;
    }

    public List<BankBean> getData() {
        return data;
    }

    public void setData(List<BankBean> data) {
        this.data = data;
    }

    public BankBean getBankBean() {
        return bankBean;
    }

    public void setBankBean(BankBean bankBean) {
        this.bankBean = bankBean;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
