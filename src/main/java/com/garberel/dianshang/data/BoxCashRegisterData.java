/*
 * Holds everything a checkout screen needs in one object. Server fields cover balance, limits, pay
 * methods, bound bank cards and the card discount, and setPayOrderInfoBean attaches an order info
 * bean. Only isSetPayPwd and payOrderInfoBean are writable, so those two can change after parsing.
 * The discount fields are raw numbers, and any amount computed from discountType, target and the
 * rate happens in callers.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;

import java.util.List;

/**
 * 收银台：可用余额、免密限额、是否设置了支付密码、支付方式、已绑银行卡和银行卡优惠
 * （discountType 0 无，1 满 target 减 discountAmount，2 满 target 打 discountRate 折、最多省 discountUpperLimit，3 固定文案）
 */
public class BoxCashRegisterData extends BaseBean {
    private double balance;
    private double balanceLimit;
    private boolean isSetPayPwd;
    private List<PayScenesBean> payScenesV2;
    private List<BankBean> userBankCardList;
    private int discountType;
    private double target;
    private double discountAmount;
    private double discountRate;
    private double discountUpperLimit;
    private String bankCardText;
    // 本地拼上的订单信息
    private PayOrderInfoBean payOrderInfoBean;

    public double getBalance() {
        return balance;
    }

    public double getBalanceLimit() {
        return balanceLimit;
    }

    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    public List<PayScenesBean> getPayScenesV2() {
        // May return null; unlike BaseDataMolder, there is no empty-list fallback.
        return payScenesV2;
    }

    public List<BankBean> getUserBankCardList() {
        // May also return null when no cards are present in the data.
        return userBankCardList;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getTarget() {
        return target;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getDiscountUpperLimit() {
        return discountUpperLimit;
    }

    public String getBankCardText() {
        // The only null-guarded getter here: missing text comes back as an empty string.
        return bankCardText == null ? "" : bankCardText;
    }

    public PayOrderInfoBean getPayOrderInfoBean() {
        return payOrderInfoBean;
    }

    public void setPayOrderInfoBean(PayOrderInfoBean payOrderInfoBean) {
        this.payOrderInfoBean = payOrderInfoBean;
    }

    /**
     * 一种支付方式：payType 见 PayType；第三方通道的接入方式和编码
     */
    public static class PayScenesBean extends BaseBean {
        private int paySceneId;
        /**
         * Kept as an int. PayTypeBean turns such ints into a PayType through enumOfValue.
         */
        private int payType;
        private String payName;
        private String payUrl;
        private String accessType;
        /**
         * The three code fields pass through untouched and carry no meaning inside this class.
         */
        private String tppCode;
        private String businessCode;
        private String tppBusinessCode;

        public int getPaySceneId() {
            return paySceneId;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getAccessType() {
            return accessType;
        }

        public String getTppCode() {
            return tppCode;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getTppBusinessCode() {
            return tppBusinessCode;
        }
    }
}
