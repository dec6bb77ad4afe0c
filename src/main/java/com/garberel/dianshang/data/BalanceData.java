/*
 * One page of balance records built on BaseDataMolder, plus the account balance kept as a String.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 余额和收支明细的一页（/route/user/getAccountCapital/v1）
 */
public class BalanceData extends BaseDataMolder<BalanceData.RecordBean> {
    private String balance;

    public String getBalance() {
        // Falls back to "0.00" when the balance is missing, so callers get a displayable zero
        // instead of null.
        return balance == null ? "0.00" : balance;
    }

    public static class RecordBean extends BaseBean {
        private String title;
        //带符号的金额，如 +5.00
        private String amount;
        /**
         * Raw String, used as received.
         */
        private String addTime;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
