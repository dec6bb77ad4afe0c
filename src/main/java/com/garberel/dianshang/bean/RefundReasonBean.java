/*
 * One after-sale reason choice: getReasonDesc never returns null, and reason stays 0 when absent.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 售后原因：reason 为提交时的 reasonType，reasonDesc 为显示的文字
 */
public class RefundReasonBean extends BaseBean {
    private int reason;
    private String reasonDesc;

    public int getReason() {
        return reason;
    }

    public String getReasonDesc() {
        return reasonDesc == null ? "" : reasonDesc;
    }
}
