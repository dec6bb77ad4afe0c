/*
 * Describes one bound bank card: its id, bank name, card number, payment limits and availability
 * flags. Only selected can change, so a list can mark the chosen card in place while the other
 * fields stay as loaded.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 用户绑定的银行卡；useStatus 1 可用，state 为 true 时银行维护中不可选
 */
public class BankBean extends BaseBean {
    private String bankcardId;
    private String bankName;
    private String cardNo;
    /**
     * The per-payment limit and the remaining daily limit are doubles that default to 0.0 when
     * absent.
     */
    private double singlePayLimit;
    private double remainingDayPayLimit;
    private int useStatus;
    /**
     * Per the class note, true means the bank is under maintenance; the getter name isState does
     * not say so.
     */
    private boolean state;
    /**
     * Starts false. It is a local UI mark and not part of the card data, though toString prints
     * it.
     */
    private boolean selected;

    public String getBankcardId() {
        return bankcardId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public double getSinglePayLimit() {
        return singlePayLimit;
    }

    public double getRemainingDayPayLimit() {
        return remainingDayPayLimit;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public boolean isState() {
        return state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "BankBean{bankcardId='" + bankcardId + "', bankName='" + bankName + "', cardNo='" + cardNo
                + "', singlePayLimit=" + singlePayLimit + ", remainingDayPayLimit=" + remainingDayPayLimit
                + ", useStatus=" + useStatus + ", state=" + state + ", selected=" + selected + '}';
    }
}
